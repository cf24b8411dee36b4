package co.callarel.apolo.core.theme;

import androidx.compose.ui.graphics.Color;

/**
 * Color tokens of the app theme; each value is a packed Compose {@link Color}.
 */
public final class AllosColors {

    // Function

    //Primary colors
    public final long functionPrimaryLight;
    public final long functionPrimaryActive;
    public final long functionPrimaryDefault;
    public final long functionPrimaryAction;
    public final long functionPrimaryDark;

    //Secondary colors
    public final long functionSecondaryLight;
    public final long functionSecondaryActive;
    public final long functionSecondaryDefault;
    public final long functionSecondaryAction;
    public final long functionSecondaryDark;

    // Feedback

    //Success colors
    public final long feedbackSuccessLight;
    public final long feedbackSuccessActive;
    public final long feedbackSuccessDefault;
    public final long feedbackSuccessAction;
    public final long feedbackSuccessDark;

    //Warning colors
    public final long feedbackWarningLight;
    public final long feedbackWarningActive;
    public final long feedbackWarningDefault;
    public final long feedbackWarningAction;
    public final long feedbackWarningDark;

    //Error colors
    public final long feedbackErrorLight;
    public final long feedbackErrorActive;
    public final long feedbackErrorDefault;
    public final long feedbackErrorAction;
    public final long feedbackErrorDark;

    //Info colors
    public final long feedbackInfoLight;
    public final long feedbackInfoActive;
    public final long feedbackInfoDefault;
    public final long feedbackInfoAction;
    public final long feedbackInfoDark;

    // Ambient

    // Neutral colors
    public final long ambientNeutral10;
    public final long ambientNeutral20;
    public final long ambientNeutral30;
    public final long ambientNeutral40;
    public final long ambientNeutral50;
    public final long ambientNeutral60;
    public final long ambientNeutral70;
    public final long ambientNeutral80;
    public final long ambientNeutral90;
    public final long ambientNeutral100;

    // Opacity Neutral colors
    public final long opacityNeutral10;
    public final long opacityNeutral20;
    public final long opacityNeutral30;
    public final long opacityNeutral40;
    public final long opacityNeutral50;

    // Grayscale
    public final long ambientGrayscale10;
    public final long ambientGrayscale20;
    public final long ambientGrayscale30;
    public final long ambientGrayscale40;
    public final long ambientGrayscale50;
    public final long ambientGrayscale60;
    public final long ambientGrayscale70;
    public final long ambientGrayscale80;
    public final long ambientGrayscale90;
    public final long ambientGrayscale100;

    // Opacity Grayscale colors
    public final long opacityGrayscale10;
    public final long opacityGrayscale20;
    public final long opacityGrayscale30;
    public final long opacityGrayscale40;
    public final long opacityGrayscale50;

    // Base
    public final long ambientBaseDark;
    public final long ambientBaseLight;

    // Deep
    public final long ambientDeepDark;
    public final long ambientDeepLight;

    /**
     * Every parameter is a plain long in the same order as the fields, so the compiler cannot
     * catch two swapped arguments; a swap compiles and quietly gives the wrong token its color.
     * Each value must already be in the packed form that Compose Color uses, because a plain ARGB
     * number is a different encoding and would be read as some other color.
     */
    public AllosColors(
            long functionPrimaryLight,
            long functionPrimaryActive,
            long functionPrimaryDefault,
            long functionPrimaryAction,
            long functionPrimaryDark,
            long functionSecondaryLight,
            long functionSecondaryActive,
            long functionSecondaryDefault,
            long functionSecondaryAction,
            long functionSecondaryDark,
            long feedbackSuccessLight,
            long feedbackSuccessActive,
            long feedbackSuccessDefault,
            long feedbackSuccessAction,
            long feedbackSuccessDark,
            long feedbackWarningLight,
            long feedbackWarningActive,
            long feedbackWarningDefault,
            long feedbackWarningAction,
            long feedbackWarningDark,
            long feedbackErrorLight,
            long feedbackErrorActive,
            long feedbackErrorDefault,
            long feedbackErrorAction,
            long feedbackErrorDark,
            long feedbackInfoLight,
            long feedbackInfoActive,
            long feedbackInfoDefault,
            long feedbackInfoAction,
            long feedbackInfoDark,
            long ambientNeutral10,
            long ambientNeutral20,
            long ambientNeutral30,
            long ambientNeutral40,
            long ambientNeutral50,
            long ambientNeutral60,
            long ambientNeutral70,
            long ambientNeutral80,
            long ambientNeutral90,
            long ambientNeutral100,
            long opacityNeutral10,
            long opacityNeutral20,
            long opacityNeutral30,
            long opacityNeutral40,
            long opacityNeutral50,
            long ambientGrayscale10,
            long ambientGrayscale20,
            long ambientGrayscale30,
            long ambientGrayscale40,
            long ambientGrayscale50,
            long ambientGrayscale60,
            long ambientGrayscale70,
            long ambientGrayscale80,
            long ambientGrayscale90,
            long ambientGrayscale100,
            long opacityGrayscale10,
            long opacityGrayscale20,
            long opacityGrayscale30,
            long opacityGrayscale40,
            long opacityGrayscale50,
            long ambientBaseDark,
            long ambientBaseLight,
            long ambientDeepDark,
            long ambientDeepLight
    ) {
        // Values are stored exactly as passed, with no range or format check, so any long is
        // accepted here. Each assignment pairs a parameter with the field of the same name, so the
        // order of these lines does not matter.
        this.functionPrimaryLight = functionPrimaryLight;
        this.functionPrimaryActive = functionPrimaryActive;
        this.functionPrimaryDefault = functionPrimaryDefault;
        this.functionPrimaryAction = functionPrimaryAction;
        this.functionPrimaryDark = functionPrimaryDark;
        this.functionSecondaryLight = functionSecondaryLight;
        this.functionSecondaryActive = functionSecondaryActive;
        this.functionSecondaryDefault = functionSecondaryDefault;
        this.functionSecondaryAction = functionSecondaryAction;
        this.functionSecondaryDark = functionSecondaryDark;
        this.feedbackSuccessLight = feedbackSuccessLight;
        this.feedbackSuccessActive = feedbackSuccessActive;
        this.feedbackSuccessDefault = feedbackSuccessDefault;
        this.feedbackSuccessAction = feedbackSuccessAction;
        this.feedbackSuccessDark = feedbackSuccessDark;
        this.feedbackWarningLight = feedbackWarningLight;
        this.feedbackWarningActive = feedbackWarningActive;
        this.feedbackWarningDefault = feedbackWarningDefault;
        this.feedbackWarningAction = feedbackWarningAction;
        this.feedbackWarningDark = feedbackWarningDark;
        this.feedbackErrorLight = feedbackErrorLight;
        this.feedbackErrorActive = feedbackErrorActive;
        this.feedbackErrorDefault = feedbackErrorDefault;
        this.feedbackErrorAction = feedbackErrorAction;
        this.feedbackErrorDark = feedbackErrorDark;
        this.feedbackInfoLight = feedbackInfoLight;
        this.feedbackInfoActive = feedbackInfoActive;
        this.feedbackInfoDefault = feedbackInfoDefault;
        this.feedbackInfoAction = feedbackInfoAction;
        this.feedbackInfoDark = feedbackInfoDark;
        this.ambientNeutral10 = ambientNeutral10;
        this.ambientNeutral20 = ambientNeutral20;
        this.ambientNeutral30 = ambientNeutral30;
        this.ambientNeutral40 = ambientNeutral40;
        this.ambientNeutral50 = ambientNeutral50;
        this.ambientNeutral60 = ambientNeutral60;
        this.ambientNeutral70 = ambientNeutral70;
        this.ambientNeutral80 = ambientNeutral80;
        this.ambientNeutral90 = ambientNeutral90;
        this.ambientNeutral100 = ambientNeutral100;
        this.opacityNeutral10 = opacityNeutral10;
        this.opacityNeutral20 = opacityNeutral20;
        this.opacityNeutral30 = opacityNeutral30;
        this.opacityNeutral40 = opacityNeutral40;
        this.opacityNeutral50 = opacityNeutral50;
        this.ambientGrayscale10 = ambientGrayscale10;
        this.ambientGrayscale20 = ambientGrayscale20;
        this.ambientGrayscale30 = ambientGrayscale30;
        this.ambientGrayscale40 = ambientGrayscale40;
        this.ambientGrayscale50 = ambientGrayscale50;
        this.ambientGrayscale60 = ambientGrayscale60;
        this.ambientGrayscale70 = ambientGrayscale70;
        this.ambientGrayscale80 = ambientGrayscale80;
        this.ambientGrayscale90 = ambientGrayscale90;
        this.ambientGrayscale100 = ambientGrayscale100;
        this.opacityGrayscale10 = opacityGrayscale10;
        this.opacityGrayscale20 = opacityGrayscale20;
        this.opacityGrayscale30 = opacityGrayscale30;
        this.opacityGrayscale40 = opacityGrayscale40;
        this.opacityGrayscale50 = opacityGrayscale50;
        this.ambientBaseDark = ambientBaseDark;
        this.ambientBaseLight = ambientBaseLight;
        this.ambientDeepDark = ambientDeepDark;
        this.ambientDeepLight = ambientDeepLight;
    }

    /**
     * Equality is checked one token at a time and returns on the first mismatch. The order of the
     * checks only changes how soon a difference is found, never the result. A new field has to be
     * added here, in hashCode and in toString, or two themes that differ only in that field will
     * compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // This check also covers null, which is never an instance, so null gives false without a
        // separate test. Because the class is final, no subclass can make a.equals(b) and
        // b.equals(a) disagree.
        if (!(other instanceof AllosColors)) return false;

        AllosColors that = (AllosColors) other;

        // Colors are compared through Color on their packed values, so two tokens count as equal
        // only when the stored longs describe the same packed color.
        if (
                !Color.equals_impl0(
                        this.functionPrimaryLight,
                        that.functionPrimaryLight
                )
        ) return false;
        if (!Color.equals_impl0(this.functionPrimaryActive, that.functionPrimaryActive))
            return false;
        if (!Color.equals_impl0(this.functionPrimaryDefault, that.functionPrimaryDefault))
            return false;
        if (!Color.equals_impl0(this.functionPrimaryAction, that.functionPrimaryAction))
            return false;
        if (!Color.equals_impl0(this.functionPrimaryDark, that.functionPrimaryDark))
            return false;
        if (
                !Color.equals_impl0(
                        this.functionSecondaryLight,
                        that.functionSecondaryLight
                )
        ) return false;
        if (!Color.equals_impl0(this.functionSecondaryActive, that.functionSecondaryActive))
            return false;
        if (!Color.equals_impl0(this.functionSecondaryDefault, that.functionSecondaryDefault))
            return false;
        if (!Color.equals_impl0(this.functionSecondaryAction, that.functionSecondaryAction))
            return false;
        if (!Color.equals_impl0(this.functionSecondaryDark, that.functionSecondaryDark))
            return false;
        if (
                !Color.equals_impl0(
                        this.feedbackSuccessLight,
                        that.feedbackSuccessLight
                )
        ) return false;
        if (!Color.equals_impl0(this.feedbackSuccessActive, that.feedbackSuccessActive))
            return false;
        if (!Color.equals_impl0(this.feedbackSuccessDefault, that.feedbackSuccessDefault))
            return false;
        if (!Color.equals_impl0(this.feedbackSuccessAction, that.feedbackSuccessAction))
            return false;
        if (!Color.equals_impl0(this.feedbackSuccessDark, that.feedbackSuccessDark))
            return false;
        if (
                !Color.equals_impl0(
                        this.feedbackWarningLight,
                        that.feedbackWarningLight
                )
        ) return false;
        if (!Color.equals_impl0(this.feedbackWarningActive, that.feedbackWarningActive))
            return false;
        if (!Color.equals_impl0(this.feedbackWarningDefault, that.feedbackWarningDefault))
            return false;
        if (!Color.equals_impl0(this.feedbackWarningAction, that.feedbackWarningAction))
            return false;
        if (!Color.equals_impl0(this.feedbackWarningDark, that.feedbackWarningDark)) return false;
        if (
                !Color.equals_impl0(
                        this.feedbackErrorLight,
                        that.feedbackErrorLight
                )
        ) return false;
        if (!Color.equals_impl0(this.feedbackErrorActive, that.feedbackErrorActive))
            return false;
        if (!Color.equals_impl0(this.feedbackErrorDefault, that.feedbackErrorDefault))
            return false;
        if (!Color.equals_impl0(this.feedbackErrorAction, that.feedbackErrorAction)) return false;
        if (!Color.equals_impl0(this.feedbackErrorDark, that.feedbackErrorDark)) return false;
        if (
                !Color.equals_impl0(
                        this.feedbackInfoLight,
                        that.feedbackInfoLight
                )
        ) return false;
        if (!Color.equals_impl0(this.feedbackInfoActive, that.feedbackInfoActive)) return false;
        if (!Color.equals_impl0(this.feedbackInfoDefault, that.feedbackInfoDefault)) return false;
        if (!Color.equals_impl0(this.feedbackInfoAction, that.feedbackInfoAction)) return false;
        if (!Color.equals_impl0(this.feedbackInfoDark, that.feedbackInfoDark)) return false;
        if (!Color.equals_impl0(this.ambientNeutral10, that.ambientNeutral10)) return false;
        if (!Color.equals_impl0(this.ambientNeutral20, that.ambientNeutral20)) return false;
        if (!Color.equals_impl0(this.ambientNeutral30, that.ambientNeutral30)) return false;
        if (!Color.equals_impl0(this.ambientNeutral40, that.ambientNeutral40)) return false;
        if (!Color.equals_impl0(this.ambientNeutral50, that.ambientNeutral50)) return false;
        if (!Color.equals_impl0(this.ambientNeutral60, that.ambientNeutral60)) return false;
        if (!Color.equals_impl0(this.ambientNeutral70, that.ambientNeutral70)) return false;
        if (!Color.equals_impl0(this.ambientNeutral80, that.ambientNeutral80)) return false;
        if (!Color.equals_impl0(this.ambientNeutral90, that.ambientNeutral90)) return false;
        if (!Color.equals_impl0(this.ambientNeutral100, that.ambientNeutral100)) return false;
        if (!Color.equals_impl0(this.opacityNeutral10, that.opacityNeutral10)) return false;
        if (!Color.equals_impl0(this.opacityNeutral20, that.opacityNeutral20)) return false;
        if (!Color.equals_impl0(this.opacityNeutral30, that.opacityNeutral30)) return false;
        if (!Color.equals_impl0(this.opacityNeutral40, that.opacityNeutral40)) return false;
        if (!Color.equals_impl0(this.opacityNeutral50, that.opacityNeutral50)) return false;
        if (!Color.equals_impl0(this.ambientGrayscale10, that.ambientGrayscale10)) return false;
        if (!Color.equals_impl0(this.ambientGrayscale20, that.ambientGrayscale20)) return false;
        if (!Color.equals_impl0(this.ambientGrayscale30, that.ambientGrayscale30)) return false;
        if (!Color.equals_impl0(this.ambientGrayscale40, that.ambientGrayscale40)) return false;
        if (!Color.equals_impl0(this.ambientGrayscale50, that.ambientGrayscale50)) return false;
        if (!Color.equals_impl0(this.ambientGrayscale60, that.ambientGrayscale60)) return false;
        if (!Color.equals_impl0(this.ambientGrayscale70, that.ambientGrayscale70)) return false;
        if (!Color.equals_impl0(this.ambientGrayscale80, that.ambientGrayscale80)) return false;
        if (!Color.equals_impl0(this.ambientGrayscale90, that.ambientGrayscale90)) return false;
        if (!Color.equals_impl0(this.ambientGrayscale100, that.ambientGrayscale100)) return false;
        if (!Color.equals_impl0(this.opacityGrayscale10, that.opacityGrayscale10)) return false;
        if (!Color.equals_impl0(this.opacityGrayscale20, that.opacityGrayscale20)) return false;
        if (!Color.equals_impl0(this.opacityGrayscale30, that.opacityGrayscale30)) return false;
        if (!Color.equals_impl0(this.opacityGrayscale40, that.opacityGrayscale40)) return false;
        if (!Color.equals_impl0(this.opacityGrayscale50, that.opacityGrayscale50)) return false;
        if (!Color.equals_impl0(this.ambientBaseDark, that.ambientBaseDark)) return false;
        if (!Color.equals_impl0(this.ambientBaseLight, that.ambientBaseLight)) return false;
        if (!Color.equals_impl0(this.ambientDeepDark, that.ambientDeepDark)) return false;
        if (!Color.equals_impl0(this.ambientDeepLight, that.ambientDeepLight)) return false;

        // Reached only when all 64 tokens matched.
        return true;
    }

    /**
     * This must hash exactly the fields that equals compares, so that equal instances always give
     * equal hashes. It uses the same packed long that equals looks at.
     */
    @Override
    public int hashCode() {
        // Long.hashCode folds the two 32-bit halves together as (int) (v ^ (v >>> 32)). For
        // example, v = 0x0000000100000002 gives 1 ^ 2 = 3.
        int result = Long.hashCode(this.functionPrimaryLight);
        // Each step computes 31 * result + next. Int overflow wraps silently, which Java defines
        // and which does no harm here. The result depends on field order: hashes 1 then 2 give 31
        // * 1 + 2 = 33, while 2 then 1 give 31 * 2 + 1 = 63.
        result = 31 * result + Long.hashCode(this.functionPrimaryActive);
        result = 31 * result + Long.hashCode(this.functionPrimaryDefault);
        result = 31 * result + Long.hashCode(this.functionPrimaryAction);
        result = 31 * result + Long.hashCode(this.functionPrimaryDark);
        result = 31 * result + Long.hashCode(this.functionSecondaryLight);
        result = 31 * result + Long.hashCode(this.functionSecondaryActive);
        result = 31 * result + Long.hashCode(this.functionSecondaryDefault);
        result = 31 * result + Long.hashCode(this.functionSecondaryAction);
        result = 31 * result + Long.hashCode(this.functionSecondaryDark);
        result = 31 * result + Long.hashCode(this.feedbackSuccessLight);
        result = 31 * result + Long.hashCode(this.feedbackSuccessActive);
        result = 31 * result + Long.hashCode(this.feedbackSuccessDefault);
        result = 31 * result + Long.hashCode(this.feedbackSuccessAction);
        result = 31 * result + Long.hashCode(this.feedbackSuccessDark);
        result = 31 * result + Long.hashCode(this.feedbackWarningLight);
        result = 31 * result + Long.hashCode(this.feedbackWarningActive);
        result = 31 * result + Long.hashCode(this.feedbackWarningDefault);
        result = 31 * result + Long.hashCode(this.feedbackWarningAction);
        result = 31 * result + Long.hashCode(this.feedbackWarningDark);
        result = 31 * result + Long.hashCode(this.feedbackErrorLight);
        result = 31 * result + Long.hashCode(this.feedbackErrorActive);
        result = 31 * result + Long.hashCode(this.feedbackErrorDefault);
        result = 31 * result + Long.hashCode(this.feedbackErrorAction);
        result = 31 * result + Long.hashCode(this.feedbackErrorDark);
        result = 31 * result + Long.hashCode(this.feedbackInfoLight);
        result = 31 * result + Long.hashCode(this.feedbackInfoActive);
        result = 31 * result + Long.hashCode(this.feedbackInfoDefault);
        result = 31 * result + Long.hashCode(this.feedbackInfoAction);
        result = 31 * result + Long.hashCode(this.feedbackInfoDark);
        result = 31 * result + Long.hashCode(this.ambientNeutral10);
        result = 31 * result + Long.hashCode(this.ambientNeutral20);
        result = 31 * result + Long.hashCode(this.ambientNeutral30);
        result = 31 * result + Long.hashCode(this.ambientNeutral40);
        result = 31 * result + Long.hashCode(this.ambientNeutral50);
        result = 31 * result + Long.hashCode(this.ambientNeutral60);
        result = 31 * result + Long.hashCode(this.ambientNeutral70);
        result = 31 * result + Long.hashCode(this.ambientNeutral80);
        result = 31 * result + Long.hashCode(this.ambientNeutral90);
        result = 31 * result + Long.hashCode(this.ambientNeutral100);
        result = 31 * result + Long.hashCode(this.opacityNeutral10);
        result = 31 * result + Long.hashCode(this.opacityNeutral20);
        result = 31 * result + Long.hashCode(this.opacityNeutral30);
        result = 31 * result + Long.hashCode(this.opacityNeutral40);
        result = 31 * result + Long.hashCode(this.opacityNeutral50);
        result = 31 * result + Long.hashCode(this.ambientGrayscale10);
        result = 31 * result + Long.hashCode(this.ambientGrayscale20);
        result = 31 * result + Long.hashCode(this.ambientGrayscale30);
        result = 31 * result + Long.hashCode(this.ambientGrayscale40);
        result = 31 * result + Long.hashCode(this.ambientGrayscale50);
        result = 31 * result + Long.hashCode(this.ambientGrayscale60);
        result = 31 * result + Long.hashCode(this.ambientGrayscale70);
        result = 31 * result + Long.hashCode(this.ambientGrayscale80);
        result = 31 * result + Long.hashCode(this.ambientGrayscale90);
        result = 31 * result + Long.hashCode(this.ambientGrayscale100);
        result = 31 * result + Long.hashCode(this.opacityGrayscale10);
        result = 31 * result + Long.hashCode(this.opacityGrayscale20);
        result = 31 * result + Long.hashCode(this.opacityGrayscale30);
        result = 31 * result + Long.hashCode(this.opacityGrayscale40);
        result = 31 * result + Long.hashCode(this.opacityGrayscale50);
        result = 31 * result + Long.hashCode(this.ambientBaseDark);
        result = 31 * result + Long.hashCode(this.ambientBaseLight);
        result = 31 * result + Long.hashCode(this.ambientDeepDark);
        result = 31 * result + Long.hashCode(this.ambientDeepLight);
        // All fields are final, so this value stays the same for the life of the instance and
        // remains valid if the object is used as a map or set key.
        return result;
    }

    /**
     * Fields are listed in constructor order, each as name=value. Every value goes through Color's
     * own formatter, so the output shows the color rather than the raw packed long.
     */
    @Override
    public String toString() {
        // The full string of all 64 entries is rebuilt on every call and nothing is cached.
        return "AllosColors(" +
                "functionPrimaryLight=" + Color.toString_impl(this.functionPrimaryLight) +
                ", functionPrimaryActive=" + Color.toString_impl(this.functionPrimaryActive) +
                ", functionPrimaryDefault=" + Color.toString_impl(this.functionPrimaryDefault) +
                ", functionPrimaryAction=" + Color.toString_impl(this.functionPrimaryAction) +
                ", functionPrimaryDark=" + Color.toString_impl(this.functionPrimaryDark) +
                ", functionSecondaryLight=" + Color.toString_impl(this.functionSecondaryLight) +
                ", functionSecondaryActive=" + Color.toString_impl(this.functionSecondaryActive) +
                ", functionSecondaryDefault=" + Color.toString_impl(this.functionSecondaryDefault) +
                ", functionSecondaryAction=" + Color.toString_impl(this.functionSecondaryAction) +
                ", functionSecondaryDark=" + Color.toString_impl(this.functionSecondaryDark) +
                ", feedbackSuccessLight=" + Color.toString_impl(this.feedbackSuccessLight) +
                ", feedbackSuccessActive=" + Color.toString_impl(this.feedbackSuccessActive) +
                ", feedbackSuccessDefault=" + Color.toString_impl(this.feedbackSuccessDefault) +
                ", feedbackSuccessAction=" + Color.toString_impl(this.feedbackSuccessAction) +
                ", feedbackSuccessDark=" + Color.toString_impl(this.feedbackSuccessDark) +
                ", feedbackWarningLight=" + Color.toString_impl(this.feedbackWarningLight) +
                ", feedbackWarningActive=" + Color.toString_impl(this.feedbackWarningActive) +
                ", feedbackWarningDefault=" + Color.toString_impl(this.feedbackWarningDefault) +
                ", feedbackWarningAction=" + Color.toString_impl(this.feedbackWarningAction) +
                ", feedbackWarningDark=" + Color.toString_impl(this.feedbackWarningDark) +
                ", feedbackErrorLight=" + Color.toString_impl(this.feedbackErrorLight) +
                ", feedbackErrorActive=" + Color.toString_impl(this.feedbackErrorActive) +
                ", feedbackErrorDefault=" + Color.toString_impl(this.feedbackErrorDefault) +
                ", feedbackErrorAction=" + Color.toString_impl(this.feedbackErrorAction) +
                ", feedbackErrorDark=" + Color.toString_impl(this.feedbackErrorDark) +
                ", feedbackInfoLight=" + Color.toString_impl(this.feedbackInfoLight) +
                ", feedbackInfoActive=" + Color.toString_impl(this.feedbackInfoActive) +
                ", feedbackInfoDefault=" + Color.toString_impl(this.feedbackInfoDefault) +
                ", feedbackInfoAction=" + Color.toString_impl(this.feedbackInfoAction) +
                ", feedbackInfoDark=" + Color.toString_impl(this.feedbackInfoDark) +
                ", ambientNeutral10=" + Color.toString_impl(this.ambientNeutral10) +
                ", ambientNeutral20=" + Color.toString_impl(this.ambientNeutral20) +
                ", ambientNeutral30=" + Color.toString_impl(this.ambientNeutral30) +
                ", ambientNeutral40=" + Color.toString_impl(this.ambientNeutral40) +
                ", ambientNeutral50=" + Color.toString_impl(this.ambientNeutral50) +
                ", ambientNeutral60=" + Color.toString_impl(this.ambientNeutral60) +
                ", ambientNeutral70=" + Color.toString_impl(this.ambientNeutral70) +
                ", ambientNeutral80=" + Color.toString_impl(this.ambientNeutral80) +
                ", ambientNeutral90=" + Color.toString_impl(this.ambientNeutral90) +
                ", ambientNeutral100=" + Color.toString_impl(this.ambientNeutral100) +
                ", opacityNeutral10=" + Color.toString_impl(this.opacityNeutral10) +
                ", opacityNeutral20=" + Color.toString_impl(this.opacityNeutral20) +
                ", opacityNeutral30=" + Color.toString_impl(this.opacityNeutral30) +
                ", opacityNeutral40=" + Color.toString_impl(this.opacityNeutral40) +
                ", opacityNeutral50=" + Color.toString_impl(this.opacityNeutral50) +
                ", ambientGrayscale10=" + Color.toString_impl(this.ambientGrayscale10) +
                ", ambientGrayscale20=" + Color.toString_impl(this.ambientGrayscale20) +
                ", ambientGrayscale30=" + Color.toString_impl(this.ambientGrayscale30) +
                ", ambientGrayscale40=" + Color.toString_impl(this.ambientGrayscale40) +
                ", ambientGrayscale50=" + Color.toString_impl(this.ambientGrayscale50) +
                ", ambientGrayscale60=" + Color.toString_impl(this.ambientGrayscale60) +
                ", ambientGrayscale70=" + Color.toString_impl(this.ambientGrayscale70) +
                ", ambientGrayscale80=" + Color.toString_impl(this.ambientGrayscale80) +
                ", ambientGrayscale90=" + Color.toString_impl(this.ambientGrayscale90) +
                ", ambientGrayscale100=" + Color.toString_impl(this.ambientGrayscale100) +
                ", opacityGrayscale10=" + Color.toString_impl(this.opacityGrayscale10) +
                ", opacityGrayscale20=" + Color.toString_impl(this.opacityGrayscale20) +
                ", opacityGrayscale30=" + Color.toString_impl(this.opacityGrayscale30) +
                ", opacityGrayscale40=" + Color.toString_impl(this.opacityGrayscale40) +
                ", opacityGrayscale50=" + Color.toString_impl(this.opacityGrayscale50) +
                ", ambientBaseDark=" + Color.toString_impl(this.ambientBaseDark) +
                ", ambientBaseLight=" + Color.toString_impl(this.ambientBaseLight) +
                ", ambientDeepDark=" + Color.toString_impl(this.ambientDeepDark) +
                ", ambientDeepLight=" + Color.toString_impl(this.ambientDeepLight) +
                ')';
    }
}
