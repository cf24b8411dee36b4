package co.callarel.apolo.core.theme;

public abstract class AllosDimensions$BorderRadius {
    public static final float borderRadiusSharp = 0;
    public static final float borderRadius2xs = 2;
    public static final float borderRadiusXs = 4;
    public static final float borderRadiusSm = 8;
    public static final float borderRadiusMd = 12;
    public static final float borderRadiusLg = 16;
    /**
     * 999 is far beyond half of any height defined here (largest 56, half 28), so corners fully
     * round.
     */
    public static final float borderRadiusRound = 999;
}
