package co.callarel.apolo.core.theme;

public abstract class AllosDimensions$InputFieldHeight {
    /**
     * Has the same value as ButtonHeight.medium, 48, but the two change independently.
     */
    public static final float medium = 48;
}
