package co.callarel.apolo.core.theme;

/**
 * This uses the same scale as Spacing up to 40, but has no 3xl; padding4xl jumps to 56.
 */
public abstract class AllosDimensions$Padding {
    public static final float paddingNone = 0;
    public static final float padding3xs = 4;
    public static final float padding2xs = 8;
    public static final float paddingXs = 12;
    public static final float paddingSm = 16;
    public static final float paddingMd = 20;
    public static final float paddingLg = 24;
    public static final float paddingXl = 32;
    public static final float padding2xl = 40;
    public static final float padding4xl = 56;
    public static final float padding5xl = 64;
    public static final float padding6xl = 96;
}
