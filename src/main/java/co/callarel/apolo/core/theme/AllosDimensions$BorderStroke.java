package co.callarel.apolo.core.theme;

/**
 * Inside strokes grow from 1 to 2; outside stays 1.
 */
public abstract class AllosDimensions$BorderStroke {
    public static final float borderStrokeInsideXm = 1;
    public static final float borderStrokeInsideSm = 2;
}
