package co.callarel.apolo.core.theme;

public abstract class AllosDimensions$Spacing {
    public static final float spacingNone = 0;
    public static final float spacing3xs = 4;
    public static final float spacing2xs = 8;
    public static final float spacingXs = 12;
    public static final float spacingSm = 16;
    public static final float spacingMd = 20;
    public static final float spacingLg = 24;
    public static final float spacingXl = 32;
    public static final float spacing2xl = 40;
    public static final float spacing3xl = 48;
    /**
     * This aliases spacing3xl, so both are 48 and editing spacing3xl moves spacing4xl too.
     */
    public static final float spacing4xl = spacing3xl;
}
