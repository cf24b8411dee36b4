/*
 * Bundles twenty-four Compose TextStyle values into one immutable value object with structural
 * equality. The constructor rejects any null argument and then stores each style in a public final
 * field. equals, hashCode and toString each walk the same fields in the same declaration order.
 * Two instances built from equal styles therefore compare equal and print alike, and they hash
 * alike as long as TextStyle's own equals and hashCode agree. Nothing is shared beyond those
 * fields, and no call order is needed after construction.
 */
package co.callarel.apolo.core.theme;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public final class AppTypography {
    /**
     * The fields are public and final, so callers read styles directly and no field can be
     * reassigned after construction. The TextStyle objects are stored as passed in, not copied, so
     * the same instances are held by this object and by the caller.
     */
    public final TextStyle display;
    public final TextStyle title1;
    public final TextStyle title1_light;
    public final TextStyle title1_figma;
    public final TextStyle title2;
    public final TextStyle title2_light;
    public final TextStyle title3;
    public final TextStyle title3_old;
    public final TextStyle title3_light;
    public final TextStyle title4;
    public final TextStyle title5;
    public final TextStyle subtitle1;
    public final TextStyle subtitle2;
    public final TextStyle label1;
    public final TextStyle headline;
    public final TextStyle headline_bold;
    public final TextStyle body;
    public final TextStyle body_bold;
    public final TextStyle callout;
    public final TextStyle callout_bold;
    public final TextStyle button;
    public final TextStyle tag;
    public final TextStyle link;
    public final TextStyle subtitle;

    /**
     * The arguments are positional and all of type TextStyle, so swapping two of them still
     * compiles and runs without error. Their order must match the field list, which equals,
     * hashCode and toString also follow; adding a style means updating all four places together.
     */
    public AppTypography(final TextStyle display, final TextStyle title1,
                         final TextStyle title1_light, final TextStyle title1_figma,
                         final TextStyle title2, final TextStyle title2_light, final TextStyle title3,
                         final TextStyle title3_old, final TextStyle title3_light,
                         final TextStyle title4, final TextStyle title5, final TextStyle subtitle1,
                         final TextStyle subtitle2, final TextStyle label1, final TextStyle headline,
                         final TextStyle headline_bold, final TextStyle body, final TextStyle body_bold,
                         final TextStyle callout, final TextStyle callout_bold, final TextStyle button,
                         final TextStyle tag, final TextStyle link, final TextStyle subtitle) {
        // Every argument goes through Intrinsics.checkNotNullParameter before any field is
        // assigned. If one of these calls throws, the constructor exits with nothing stored.
        // hashCode dereferences every field, so it depends on none of them being null.
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(title1, "title1");
        Intrinsics.checkNotNullParameter(title1_light, "title1_light");
        Intrinsics.checkNotNullParameter(title1_figma, "title1_figma");
        Intrinsics.checkNotNullParameter(title2, "title2");
        Intrinsics.checkNotNullParameter(title2_light, "title2_light");
        Intrinsics.checkNotNullParameter(title3, "title3");
        Intrinsics.checkNotNullParameter(title3_old, "title3_old");
        Intrinsics.checkNotNullParameter(title3_light, "title3_light");
        Intrinsics.checkNotNullParameter(title4, "title4");
        Intrinsics.checkNotNullParameter(title5, "title5");
        Intrinsics.checkNotNullParameter(subtitle1, "subtitle1");
        Intrinsics.checkNotNullParameter(subtitle2, "subtitle2");
        Intrinsics.checkNotNullParameter(label1, "label1");
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(headline_bold, "headline_bold");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(body_bold, "body_bold");
        Intrinsics.checkNotNullParameter(callout, "callout");
        Intrinsics.checkNotNullParameter(callout_bold, "callout_bold");
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.display = display;
        this.title1 = title1;
        this.title1_light = title1_light;
        this.title1_figma = title1_figma;
        this.title2 = title2;
        this.title2_light = title2_light;
        this.title3 = title3;
        this.title3_old = title3_old;
        this.title3_light = title3_light;
        this.title4 = title4;
        this.title5 = title5;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.label1 = label1;
        this.headline = headline;
        this.headline_bold = headline_bold;
        this.body = body;
        this.body_bold = body_bold;
        this.callout = callout;
        this.callout_bold = callout_bold;
        this.button = button;
        this.tag = tag;
        this.link = link;
        this.subtitle = subtitle;
    }


    /**
     * Compares field by field in declaration order and returns false at the first mismatch. A
     * difference in display is found after one comparison, while a difference in subtitle takes
     * all twenty-four.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also yields false for a null argument. Because the class is final,
        // no subclass can make this comparison asymmetric.
        if (!(other instanceof AppTypography)) return false;

        AppTypography that = (AppTypography) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to the first
        // value's equals. The constructor guarantees the fields are non-null, so each check here
        // reduces to TextStyle's own equals.
        if (!Intrinsics.areEqual(this.display, that.display)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title1, that.title1)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title1_light, that.title1_light)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title1_figma, that.title1_figma)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title2, that.title2)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title2_light, that.title2_light)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title3, that.title3)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title3_old, that.title3_old)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title3_light, that.title3_light)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title4, that.title4)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title5, that.title5)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.subtitle1, that.subtitle1)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.subtitle2, that.subtitle2)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.label1, that.label1)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.headline, that.headline)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.headline_bold, that.headline_bold)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.body_bold, that.body_bold)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.callout, that.callout)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.callout_bold, that.callout_bold)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.button, that.button)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
        }

        // The last field's comparison is returned directly instead of being tested. The result is
        // true only when all twenty-four pairs matched.
        if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
        } else return Intrinsics.areEqual(this.subtitle, that.subtitle);
    }

    /**
     * Folds each field's hash into an int accumulator with the multiplier 31, in the same order
     * equals uses. For example, if display hashed to 2 and title1 to 5, the value after the second
     * step would be 2 * 31 + 5 = 67. Overflow wraps around under int arithmetic and never throws.
     */
    public final int hashCode() {
        // The accumulator starts from display's hash rather than from a constant seed. Calling
        // hashCode on each field directly relies on the constructor's null checks.
        int result = this.display.hashCode();
        result = result * 31 + this.title1.hashCode();
        result = result * 31 + this.title1_light.hashCode();
        result = result * 31 + this.title1_figma.hashCode();
        result = result * 31 + this.title2.hashCode();
        result = result * 31 + this.title2_light.hashCode();
        result = result * 31 + this.title3.hashCode();
        result = result * 31 + this.title3_old.hashCode();
        result = result * 31 + this.title3_light.hashCode();
        result = result * 31 + this.title4.hashCode();
        result = result * 31 + this.title5.hashCode();
        result = result * 31 + this.subtitle1.hashCode();
        result = result * 31 + this.subtitle2.hashCode();
        result = result * 31 + this.label1.hashCode();
        result = result * 31 + this.headline.hashCode();
        result = result * 31 + this.headline_bold.hashCode();
        result = result * 31 + this.body.hashCode();
        result = result * 31 + this.body_bold.hashCode();
        result = result * 31 + this.callout.hashCode();
        result = result * 31 + this.callout_bold.hashCode();
        result = result * 31 + this.button.hashCode();
        result = result * 31 + this.tag.hashCode();
        result = result * 31 + this.link.hashCode();
        // The final step folds in subtitle and returns without storing anything. The hash is
        // therefore recomputed on every call rather than cached.
        return result * 31 + this.subtitle.hashCode();
    }

    /**
     * Concatenates each field name with its style's own string form, in declaration order. The
     * output contains all twenty-four TextStyle descriptions, so its length grows with how verbose
     * TextStyle's toString is.
     */
    public final String toString() {
        return "AppTypography(display=" + this.display + ", title1=" + this.title1 + ", title1_light=" + this.title1_light + ", title1_figma=" + this.title1_figma + ", title2=" + this.title2 + ", title2_light=" + this.title2_light + ", title3=" + this.title3 + ", title3_old=" + this.title3_old + ", title3_light=" + this.title3_light + ", title4=" + this.title4 + ", title5=" + this.title5 + ", subtitle1=" + this.subtitle1 + ", subtitle2=" + this.subtitle2 + ", label1=" + this.label1 + ", headline=" + this.headline + ", headline_bold=" + this.headline_bold + ", body=" + this.body + ", body_bold=" + this.body_bold + ", callout=" + this.callout + ", callout_bold=" + this.callout_bold + ", button=" + this.button + ", tag=" + this.tag + ", link=" + this.link + ", subtitle=" + this.subtitle + ")";
    }
}
