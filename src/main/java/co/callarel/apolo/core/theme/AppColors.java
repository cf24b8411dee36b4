package co.callarel.apolo.core.theme;

import androidx.compose.ui.graphics.Color;

/**
 * This is an immutable set of theme colours: 35 public final fields, each set exactly once by the
 * constructor. equals, hashCode and toString give value semantics over all of them. Adding a
 * colour means adding it to the fields, the constructor, and all three methods.
 */
public final class AppColors {

    // General
    public final long colorOrange;
    public final long colorSoftOrange;
    public final long colorGrey;

    // Steps
    public final long stepLightGray;
    public final long stepLightGray2;
    public final long stepGrayMedium;
    public final long stepGray;
    public final long stepDarkGray;
    public final long stepGrayFive;
    public final long stepGreen;
    public final long stepYellow;
    public final long stepOrange;
    public final long stepRed;
    public final long stepPink;

    // Extra
    public final long rippleEffect;
    public final long bannerPurple;
    public final long lightTransparent;
    public final long darkTransparent;
    public final long gradientStarTop;
    public final long gradientStarBottom;
    public final long bottomBarBackgroud;
    public final long loadingScreenBackgroud;

    // Primary (Main palette)
    public final long colorPrimary;
    public final long colorPrimaryAlpha;
    public final long colorPrimaryDark;
    public final long colorPrimaryLight;
    public final long colorPrimaryBackground;
    public final long colorPrimaryBackgroundLight;
    public final long colorPrimaryLightAlpha;
    public final long colorPrimaryExtraLight;
    public final long colorPrimaryUltraLight;

    // Accents
    public final long colorAccent;
    public final long colorInputError;
    public final long primaryGradientLight;
    public final long primaryGradientDark;

    /**
     * Every parameter is the same primitive long, so swapping two arguments at a call site still
     * compiles and silently puts a colour into the wrong role. Pass them strictly in the declared
     * order. No value is checked: any long, including 0, is stored as given.
     */
    public AppColors(
            // General
            long colorOrange,
            long colorSoftOrange,
            long colorGrey,

            // Steps
            long stepLightGray,
            long stepLightGray2,
            long stepGrayMedium,
            long stepGray,
            long stepDarkGray,
            long stepGrayFive,
            long stepGreen,
            long stepYellow,
            long stepOrange,
            long stepRed,
            long stepPink,

            // Extra
            long rippleEffect,
            long bannerPurple,
            long lightTransparent,
            long darkTransparent,
            long gradientStarTop,
            long gradientStarBottom,
            long bottomBarBackgroud,
            long loadingScreenBackgroud,

            // Primary (Main palette)
            long colorPrimary,
            long colorPrimaryAlpha,
            long colorPrimaryDark,
            long colorPrimaryLight,
            long colorPrimaryBackground,
            long colorPrimaryBackgroundLight,
            long colorPrimaryLightAlpha,
            long colorPrimaryExtraLight,
            long colorPrimaryUltraLight,

            // Accents
            long colorAccent,
            long colorInputError,
            long primaryGradientLight,
            long primaryGradientDark
    ) {
        // Plain field copies, one per parameter, in the same grouping as the declarations. A
        // missed assignment would not compile, because every field is final.
        this.colorOrange = colorOrange;
        this.colorSoftOrange = colorSoftOrange;
        this.colorGrey = colorGrey;

        this.stepLightGray = stepLightGray;
        this.stepLightGray2 = stepLightGray2;
        this.stepGrayMedium = stepGrayMedium;
        this.stepGray = stepGray;
        this.stepDarkGray = stepDarkGray;
        this.stepGrayFive = stepGrayFive;
        this.stepGreen = stepGreen;
        this.stepYellow = stepYellow;
        this.stepOrange = stepOrange;
        this.stepRed = stepRed;
        this.stepPink = stepPink;

        this.rippleEffect = rippleEffect;
        this.bannerPurple = bannerPurple;
        this.lightTransparent = lightTransparent;
        this.darkTransparent = darkTransparent;
        this.gradientStarTop = gradientStarTop;
        this.gradientStarBottom = gradientStarBottom;
        this.bottomBarBackgroud = bottomBarBackgroud;
        this.loadingScreenBackgroud = loadingScreenBackgroud;

        this.colorPrimary = colorPrimary;
        this.colorPrimaryAlpha = colorPrimaryAlpha;
        this.colorPrimaryDark = colorPrimaryDark;
        this.colorPrimaryLight = colorPrimaryLight;
        this.colorPrimaryBackground = colorPrimaryBackground;
        this.colorPrimaryBackgroundLight = colorPrimaryBackgroundLight;
        this.colorPrimaryLightAlpha = colorPrimaryLightAlpha;
        this.colorPrimaryExtraLight = colorPrimaryExtraLight;
        this.colorPrimaryUltraLight = colorPrimaryUltraLight;

        this.colorAccent = colorAccent;
        this.colorInputError = colorInputError;
        this.primaryGradientLight = primaryGradientLight;
        this.primaryGradientDark = primaryGradientDark;
    }

    // region equals method
    @Override
    public final boolean equals(Object other) {
        // A reference to the same object returns true at once. A null or non-AppColors argument
        // fails the instanceof test and returns false, so the cast below never throws.
        if (this == other) return true;
        if (!(other instanceof AppColors)) return false;

        AppColors otherAppColors = (AppColors) other;

        // Each field is a packed Compose Color held as its raw long, and Color's equality is
        // applied to the longs directly, so no Color object is created per field. Every field must
        // appear here, in hashCode and in toString. A field left out here lets two palettes that
        // differ only in that colour compare equal.
        if (!Color.equals_impl0(colorOrange, otherAppColors.colorOrange)) return false;
        if (!Color.equals_impl0(colorSoftOrange, otherAppColors.colorSoftOrange)) return false;
        if (!Color.equals_impl0(colorGrey, otherAppColors.colorGrey)) return false;

        if (!Color.equals_impl0(stepLightGray, otherAppColors.stepLightGray)) return false;
        if (!Color.equals_impl0(stepLightGray2, otherAppColors.stepLightGray2)) return false;
        if (!Color.equals_impl0(stepGrayMedium, otherAppColors.stepGrayMedium)) return false;
        if (!Color.equals_impl0(stepGray, otherAppColors.stepGray)) return false;
        if (!Color.equals_impl0(stepDarkGray, otherAppColors.stepDarkGray)) return false;
        if (!Color.equals_impl0(stepGrayFive, otherAppColors.stepGrayFive)) return false;
        if (!Color.equals_impl0(stepGreen, otherAppColors.stepGreen)) return false;
        if (!Color.equals_impl0(stepYellow, otherAppColors.stepYellow)) return false;
        if (!Color.equals_impl0(stepOrange, otherAppColors.stepOrange)) return false;
        if (!Color.equals_impl0(stepRed, otherAppColors.stepRed)) return false;
        if (!Color.equals_impl0(stepPink, otherAppColors.stepPink)) return false;

        if (!Color.equals_impl0(rippleEffect, otherAppColors.rippleEffect)) return false;
        if (!Color.equals_impl0(bannerPurple, otherAppColors.bannerPurple)) return false;
        if (!Color.equals_impl0(lightTransparent, otherAppColors.lightTransparent)) return false;
        if (!Color.equals_impl0(darkTransparent, otherAppColors.darkTransparent)) return false;
        if (!Color.equals_impl0(gradientStarTop, otherAppColors.gradientStarTop)) return false;
        if (!Color.equals_impl0(gradientStarBottom, otherAppColors.gradientStarBottom)) return false;
        if (!Color.equals_impl0(bottomBarBackgroud, otherAppColors.bottomBarBackgroud)) return false;
        if (!Color.equals_impl0(loadingScreenBackgroud, otherAppColors.loadingScreenBackgroud)) return false;

        if (!Color.equals_impl0(colorPrimary, otherAppColors.colorPrimary)) return false;
        if (!Color.equals_impl0(colorPrimaryAlpha, otherAppColors.colorPrimaryAlpha)) return false;
        if (!Color.equals_impl0(colorPrimaryDark, otherAppColors.colorPrimaryDark)) return false;
        if (!Color.equals_impl0(colorPrimaryLight, otherAppColors.colorPrimaryLight)) return false;
        if (!Color.equals_impl0(colorPrimaryBackground, otherAppColors.colorPrimaryBackground))
            return false;
        if (!Color.equals_impl0(colorPrimaryBackgroundLight, otherAppColors.colorPrimaryBackgroundLight))
            return false;
        if (!Color.equals_impl0(colorPrimaryLightAlpha, otherAppColors.colorPrimaryLightAlpha))
            return false;
        if (!Color.equals_impl0(colorPrimaryExtraLight, otherAppColors.colorPrimaryExtraLight))
            return false;
        if (!Color.equals_impl0(colorPrimaryUltraLight, otherAppColors.colorPrimaryUltraLight))
            return false;

        if (!Color.equals_impl0(colorAccent, otherAppColors.colorAccent)) return false;
        if (!Color.equals_impl0(colorInputError, otherAppColors.colorInputError)) return false;
        if (!Color.equals_impl0(primaryGradientLight, otherAppColors.primaryGradientLight))
            return false;
        if (!Color.equals_impl0(primaryGradientDark, otherAppColors.primaryGradientDark)) return false;

        return true;
    }
    // endregion

    // region hashCode method
    @Override
    public final int hashCode() {
        // The hash uses the usual 31-multiplier chain over the same raw longs that equals
        // compares, so equal palettes always hash equally. Long.hashCode XORs the high and low
        // 32-bit halves: 0x1_00000001L gives 1 ^ 1 = 0. The int overflow in the chain wraps
        // silently, which does no harm to a hash. Reordering these lines changes the hash values
        // but not correctness.
        int result = Long.hashCode(colorOrange);
        result = 31 * result + Long.hashCode(colorSoftOrange);
        result = 31 * result + Long.hashCode(colorGrey);
        result = 31 * result + Long.hashCode(stepLightGray);
        result = 31 * result + Long.hashCode(stepLightGray2);
        result = 31 * result + Long.hashCode(stepGrayMedium);
        result = 31 * result + Long.hashCode(stepGray);
        result = 31 * result + Long.hashCode(stepDarkGray);
        result = 31 * result + Long.hashCode(stepGrayFive);
        result = 31 * result + Long.hashCode(stepGreen);
        result = 31 * result + Long.hashCode(stepYellow);
        result = 31 * result + Long.hashCode(stepOrange);
        result = 31 * result + Long.hashCode(stepRed);
        result = 31 * result + Long.hashCode(stepPink);
        result = 31 * result + Long.hashCode(rippleEffect);
        result = 31 * result + Long.hashCode(bannerPurple);
        result = 31 * result + Long.hashCode(lightTransparent);
        result = 31 * result + Long.hashCode(darkTransparent);
        result = 31 * result + Long.hashCode(gradientStarTop);
        result = 31 * result + Long.hashCode(gradientStarBottom);
        result = 31 * result + Long.hashCode(bottomBarBackgroud);
        result = 31 * result + Long.hashCode(loadingScreenBackgroud);
        result = 31 * result + Long.hashCode(colorPrimary);
        result = 31 * result + Long.hashCode(colorPrimaryAlpha);
        result = 31 * result + Long.hashCode(colorPrimaryDark);
        result = 31 * result + Long.hashCode(colorPrimaryLight);
        result = 31 * result + Long.hashCode(colorPrimaryBackground);
        result = 31 * result + Long.hashCode(colorPrimaryBackgroundLight);
        result = 31 * result + Long.hashCode(colorPrimaryLightAlpha);
        result = 31 * result + Long.hashCode(colorPrimaryExtraLight);
        result = 31 * result + Long.hashCode(colorPrimaryUltraLight);
        result = 31 * result + Long.hashCode(colorAccent);
        result = 31 * result + Long.hashCode(colorInputError);
        result = 31 * result + Long.hashCode(primaryGradientLight);
        result = 31 * result + Long.hashCode(primaryGradientDark);
        return result;
    }
    // endregion

    // region toString method
    @Override
    public final String toString() {
        // Each packed long is passed to Color's own formatting, so the text shows the colour's
        // components rather than a bare number. Fields are listed in declaration order, with no
        // separator after the last one.
        return "AppColors(" +
                "colorOrange=" + Color.toString_impl(colorOrange) + ", " +
                "colorSoftOrange=" + Color.toString_impl(colorSoftOrange) + ", " +
                "colorGrey=" + Color.toString_impl(colorGrey) + ", " +

                "stepLightGray=" + Color.toString_impl(stepLightGray) + ", " +
                "stepLightGray2=" + Color.toString_impl(stepLightGray2) + ", " +
                "stepGrayMedium=" + Color.toString_impl(stepGrayMedium) + ", " +
                "stepGray=" + Color.toString_impl(stepGray) + ", " +
                "stepDarkGray=" + Color.toString_impl(stepDarkGray) + ", " +
                "stepGrayFive=" + Color.toString_impl(stepGrayFive) + ", " +
                "stepGreen=" + Color.toString_impl(stepGreen) + ", " +
                "stepYellow=" + Color.toString_impl(stepYellow) + ", " +
                "stepOrange=" + Color.toString_impl(stepOrange) + ", " +
                "stepRed=" + Color.toString_impl(stepRed) + ", " +
                "stepPink=" + Color.toString_impl(stepPink) + ", " +

                "rippleEffect=" + Color.toString_impl(rippleEffect) + ", " +
                "bannerPurple=" + Color.toString_impl(bannerPurple) + ", " +
                "lightTransparent=" + Color.toString_impl(lightTransparent) + ", " +
                "darkTransparent=" + Color.toString_impl(darkTransparent) + ", " +
                "gradientStarTop=" + Color.toString_impl(gradientStarTop) + ", " +
                "gradientStarBottom=" + Color.toString_impl(gradientStarBottom) + ", " +
                "bottomBarBackgroud=" + Color.toString_impl(bottomBarBackgroud) + ", " +
                "loadingScreenBackgroud=" + Color.toString_impl(loadingScreenBackgroud) + ", " +

                "colorPrimary=" + Color.toString_impl(colorPrimary) + ", " +
                "colorPrimaryAlpha=" + Color.toString_impl(colorPrimaryAlpha) + ", " +
                "colorPrimaryDark=" + Color.toString_impl(colorPrimaryDark) + ", " +
                "colorPrimaryLight=" + Color.toString_impl(colorPrimaryLight) + ", " +
                "colorPrimaryBackground=" + Color.toString_impl(colorPrimaryBackground) + ", " +
                "colorPrimaryBackgroundLight=" + Color.toString_impl(colorPrimaryBackgroundLight) + ", " +
                "colorPrimaryLightAlpha=" + Color.toString_impl(colorPrimaryLightAlpha) + ", " +
                "colorPrimaryExtraLight=" + Color.toString_impl(colorPrimaryExtraLight) + ", " +
                "colorPrimaryUltraLight=" + Color.toString_impl(colorPrimaryUltraLight) + ", " +

                "colorAccent=" + Color.toString_impl(colorAccent) + ", " +
                "colorInputError=" + Color.toString_impl(colorInputError) + ", " +
                "primaryGradientLight=" + Color.toString_impl(primaryGradientLight) + ", " +
                "primaryGradientDark=" + Color.toString_impl(primaryGradientDark) +
                ")";
    }
    // endregion
}
