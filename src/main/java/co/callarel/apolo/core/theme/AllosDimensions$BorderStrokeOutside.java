package co.callarel.apolo.core.theme;

public abstract class AllosDimensions$BorderStrokeOutside {
    /**
     * Has the same value as borderStrokeInsideXm but is a separate constant, so each can change
     * alone.
     */
    public static final float borderStrokeOutsideXm = 1;
}
