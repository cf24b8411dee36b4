/*
 * Holds a fixed set of 41 Compose TextStyle values as one immutable, comparable theme object.
 * Display, heading, body, subtitle, caption, button, input-field, overline, helper and link styles
 * are each stored in a public final field. The constructor rejects any null style before storing
 * anything. equals, hashCode and toString each walk every field in the same declaration order, so
 * an instance acts as a plain value: two instances built from equal styles compare equal, hash
 * alike and print alike.
 */
package co.callarel.apolo.core.theme;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final and has no setters, so a variant theme is made by calling the constructor
 * again with the changed styles. Any field added here must also be added to the constructor, its
 * null check, equals, hashCode and toString, or equality and hashing will disagree about that
 * field.
 */
public final class AllosTypography {
    /**
     * Four display styles numbered 1 to 4. Nothing in this class relates them to each other, so
     * any size ordering is set by whoever builds the instance.
     */
    public final TextStyle display1;
    public final TextStyle display2;
    public final TextStyle display3;
    public final TextStyle display4;
    /**
     * Six heading styles numbered 1 to 6. As with the display group, they are stored exactly as
     * passed in.
     */
    public final TextStyle heading1;
    public final TextStyle heading2;
    public final TextStyle heading3;
    public final TextStyle heading4;
    public final TextStyle heading5;
    public final TextStyle heading6;
    /**
     * Body text comes in three sizes, and each size has a plain and a Bold variant, giving six
     * fields in large, medium, small order.
     */
    public final TextStyle bodyLarge;
    public final TextStyle bodyLargeBold;
    public final TextStyle bodyMedium;
    public final TextStyle bodyMediumBold;
    public final TextStyle bodySmall;
    public final TextStyle bodySmallBold;
    /**
     * Two subtitle sizes follow, then three caption styles: plain, Bold and XSmall.
     */
    public final TextStyle subtitleLarge;
    public final TextStyle subtitleSmall;
    public final TextStyle caption;
    public final TextStyle captionBold;
    public final TextStyle captionXSmall;
    /**
     * Button and input-field styles each come in three sizes, large, medium and small, giving six
     * fields in all.
     */
    public final TextStyle buttonLarge;
    public final TextStyle buttonMedium;
    public final TextStyle buttonSmall;
    public final TextStyle inputFieldLarge;
    public final TextStyle inputFieldMedium;
    public final TextStyle inputFieldSmall;
    /**
     * Two single styles with no size or weight variants.
     */
    public final TextStyle overline;
    public final TextStyle helperText;
    /**
     * The link styles form a grid of 3 sizes × 2 weights × 2 underline states, which gives the
     * last 12 fields. Within each size the order is plain, Underline, Bold, BoldUnderline.
     */
    public final TextStyle linkLarge;
    public final TextStyle linkLargeUnderline;
    public final TextStyle linkLargeBold;
    public final TextStyle linkLargeBoldUnderline;
    public final TextStyle linkMedium;
    public final TextStyle linkMediumUnderline;
    public final TextStyle linkMediumBold;
    public final TextStyle linkMediumBoldUnderline;
    public final TextStyle linkSmall;
    public final TextStyle linkSmallUnderline;
    public final TextStyle linkSmallBold;
    public final TextStyle linkSmallBoldUnderline;

    /**
     * Takes all 41 styles by position in the same order as the fields. Because every parameter has
     * the same type, swapping two arguments still compiles and silently assigns the wrong style.
     * Nothing is derived or defaulted here: each field holds exactly the reference passed in.
     */
    public AllosTypography(TextStyle display1, TextStyle display2, TextStyle display3, TextStyle display4, TextStyle heading1, TextStyle heading2, TextStyle heading3, TextStyle heading4, TextStyle heading5, TextStyle heading6, TextStyle bodyLarge, TextStyle bodyLargeBold, TextStyle bodyMedium, TextStyle bodyMediumBold, TextStyle bodySmall, TextStyle bodySmallBold, TextStyle subtitleLarge, TextStyle subtitleSmall, TextStyle caption, TextStyle captionBold, TextStyle captionXSmall, TextStyle buttonLarge, TextStyle buttonMedium, TextStyle buttonSmall, TextStyle inputFieldLarge, TextStyle inputFieldMedium, TextStyle inputFieldSmall, TextStyle overline, TextStyle helperText, TextStyle linkLarge, TextStyle linkLargeUnderline, TextStyle linkLargeBold, TextStyle linkLargeBoldUnderline, TextStyle linkMedium, TextStyle linkMediumUnderline, TextStyle linkMediumBold, TextStyle linkMediumBoldUnderline, TextStyle linkSmall, TextStyle linkSmallUnderline, TextStyle linkSmallBold, TextStyle linkSmallBoldUnderline) {
        // Every null check runs before any assignment, so construction fails before a partly
        // filled object can exist. If several arguments are null, the first one in parameter order
        // is the one named in the thrown exception.
        Intrinsics.checkNotNullParameter(display1, "display1");
        Intrinsics.checkNotNullParameter(display2, "display2");
        Intrinsics.checkNotNullParameter(display3, "display3");
        Intrinsics.checkNotNullParameter(display4, "display4");
        Intrinsics.checkNotNullParameter(heading1, "heading1");
        Intrinsics.checkNotNullParameter(heading2, "heading2");
        Intrinsics.checkNotNullParameter(heading3, "heading3");
        Intrinsics.checkNotNullParameter(heading4, "heading4");
        Intrinsics.checkNotNullParameter(heading5, "heading5");
        Intrinsics.checkNotNullParameter(heading6, "heading6");
        Intrinsics.checkNotNullParameter(bodyLarge, "bodyLarge");
        Intrinsics.checkNotNullParameter(bodyLargeBold, "bodyLargeBold");
        Intrinsics.checkNotNullParameter(bodyMedium, "bodyMedium");
        Intrinsics.checkNotNullParameter(bodyMediumBold, "bodyMediumBold");
        Intrinsics.checkNotNullParameter(bodySmall, "bodySmall");
        Intrinsics.checkNotNullParameter(bodySmallBold, "bodySmallBold");
        Intrinsics.checkNotNullParameter(subtitleLarge, "subtitleLarge");
        Intrinsics.checkNotNullParameter(subtitleSmall, "subtitleSmall");
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(captionBold, "captionBold");
        Intrinsics.checkNotNullParameter(captionXSmall, "captionXSmall");
        Intrinsics.checkNotNullParameter(buttonLarge, "buttonLarge");
        Intrinsics.checkNotNullParameter(buttonMedium, "buttonMedium");
        Intrinsics.checkNotNullParameter(buttonSmall, "buttonSmall");
        Intrinsics.checkNotNullParameter(inputFieldLarge, "inputFieldLarge");
        Intrinsics.checkNotNullParameter(inputFieldMedium, "inputFieldMedium");
        Intrinsics.checkNotNullParameter(inputFieldSmall, "inputFieldSmall");
        Intrinsics.checkNotNullParameter(overline, "overline");
        Intrinsics.checkNotNullParameter(helperText, "helperText");
        Intrinsics.checkNotNullParameter(linkLarge, "linkLarge");
        Intrinsics.checkNotNullParameter(linkLargeUnderline, "linkLargeUnderline");
        Intrinsics.checkNotNullParameter(linkLargeBold, "linkLargeBold");
        Intrinsics.checkNotNullParameter(linkLargeBoldUnderline, "linkLargeBoldUnderline");
        Intrinsics.checkNotNullParameter(linkMedium, "linkMedium");
        Intrinsics.checkNotNullParameter(linkMediumUnderline, "linkMediumUnderline");
        Intrinsics.checkNotNullParameter(linkMediumBold, "linkMediumBold");
        Intrinsics.checkNotNullParameter(linkMediumBoldUnderline, "linkMediumBoldUnderline");
        Intrinsics.checkNotNullParameter(linkSmall, "linkSmall");
        Intrinsics.checkNotNullParameter(linkSmallUnderline, "linkSmallUnderline");
        Intrinsics.checkNotNullParameter(linkSmallBold, "linkSmallBold");
        Intrinsics.checkNotNullParameter(linkSmallBoldUnderline, "linkSmallBoldUnderline");
        // From here on every field is known to be non-null. The methods below rely on that when
        // they call hashCode on each field directly.
        this.display1 = display1;
        this.display2 = display2;
        this.display3 = display3;
        this.display4 = display4;
        this.heading1 = heading1;
        this.heading2 = heading2;
        this.heading3 = heading3;
        this.heading4 = heading4;
        this.heading5 = heading5;
        this.heading6 = heading6;
        this.bodyLarge = bodyLarge;
        this.bodyLargeBold = bodyLargeBold;
        this.bodyMedium = bodyMedium;
        this.bodyMediumBold = bodyMediumBold;
        this.bodySmall = bodySmall;
        this.bodySmallBold = bodySmallBold;
        this.subtitleLarge = subtitleLarge;
        this.subtitleSmall = subtitleSmall;
        this.caption = caption;
        this.captionBold = captionBold;
        this.captionXSmall = captionXSmall;
        this.buttonLarge = buttonLarge;
        this.buttonMedium = buttonMedium;
        this.buttonSmall = buttonSmall;
        this.inputFieldLarge = inputFieldLarge;
        this.inputFieldMedium = inputFieldMedium;
        this.inputFieldSmall = inputFieldSmall;
        this.overline = overline;
        this.helperText = helperText;
        this.linkLarge = linkLarge;
        this.linkLargeUnderline = linkLargeUnderline;
        this.linkLargeBold = linkLargeBold;
        this.linkLargeBoldUnderline = linkLargeBoldUnderline;
        this.linkMedium = linkMedium;
        this.linkMediumUnderline = linkMediumUnderline;
        this.linkMediumBold = linkMediumBold;
        this.linkMediumBoldUnderline = linkMediumBoldUnderline;
        this.linkSmall = linkSmall;
        this.linkSmallUnderline = linkSmallUnderline;
        this.linkSmallBold = linkSmallBold;
        this.linkSmallBoldUnderline = linkSmallBoldUnderline;
    }

    /**
     * Two instances are equal only when every one of the 41 styles is equal pairwise.
     */
    @Override
    public final boolean equals(Object other) {
        // An object compared with itself returns true at once, without visiting any field.
        if (this == other) {
            return true;
        }
        // This check returns false for null and for objects of any other class. Since the class is
        // final, no subclass can break the symmetry of equals.
        if (!(other instanceof AllosTypography)) {
            return false;
        }
        // Intrinsics.areEqual tolerates nulls, but the constructor guarantees there are none, so
        // each test reduces to TextStyle.equals on the two fields.
        AllosTypography allosTypography = (AllosTypography) other;
        // The chain of ORs stops at the first mismatch. For example, instances that differ only in
        // display2 return false after two comparisons, while instances that differ only in
        // linkSmallBoldUnderline are compared on all 41 fields.
        if (!Intrinsics.areEqual(this.display1, allosTypography.display1) || !Intrinsics.areEqual(this.display2, allosTypography.display2) || !Intrinsics.areEqual(this.display3, allosTypography.display3) || !Intrinsics.areEqual(this.display4, allosTypography.display4) || !Intrinsics.areEqual(this.heading1, allosTypography.heading1) || !Intrinsics.areEqual(this.heading2, allosTypography.heading2) || !Intrinsics.areEqual(this.heading3, allosTypography.heading3) || !Intrinsics.areEqual(this.heading4, allosTypography.heading4) || !Intrinsics.areEqual(this.heading5, allosTypography.heading5) || !Intrinsics.areEqual(this.heading6, allosTypography.heading6) || !Intrinsics.areEqual(this.bodyLarge, allosTypography.bodyLarge) || !Intrinsics.areEqual(this.bodyLargeBold, allosTypography.bodyLargeBold) || !Intrinsics.areEqual(this.bodyMedium, allosTypography.bodyMedium) || !Intrinsics.areEqual(this.bodyMediumBold, allosTypography.bodyMediumBold) || !Intrinsics.areEqual(this.bodySmall, allosTypography.bodySmall) || !Intrinsics.areEqual(this.bodySmallBold, allosTypography.bodySmallBold) || !Intrinsics.areEqual(this.subtitleLarge, allosTypography.subtitleLarge) || !Intrinsics.areEqual(this.subtitleSmall, allosTypography.subtitleSmall) || !Intrinsics.areEqual(this.caption, allosTypography.caption) || !Intrinsics.areEqual(this.captionBold, allosTypography.captionBold) || !Intrinsics.areEqual(this.captionXSmall, allosTypography.captionXSmall) || !Intrinsics.areEqual(this.buttonLarge, allosTypography.buttonLarge) || !Intrinsics.areEqual(this.buttonMedium, allosTypography.buttonMedium) || !Intrinsics.areEqual(this.buttonSmall, allosTypography.buttonSmall) || !Intrinsics.areEqual(this.inputFieldLarge, allosTypography.inputFieldLarge) || !Intrinsics.areEqual(this.inputFieldMedium, allosTypography.inputFieldMedium) || !Intrinsics.areEqual(this.inputFieldSmall, allosTypography.inputFieldSmall) || !Intrinsics.areEqual(this.overline, allosTypography.overline) || !Intrinsics.areEqual(this.helperText, allosTypography.helperText) || !Intrinsics.areEqual(this.linkLarge, allosTypography.linkLarge) || !Intrinsics.areEqual(this.linkLargeUnderline, allosTypography.linkLargeUnderline) || !Intrinsics.areEqual(this.linkLargeBold, allosTypography.linkLargeBold) || !Intrinsics.areEqual(this.linkLargeBoldUnderline, allosTypography.linkLargeBoldUnderline) || !Intrinsics.areEqual(this.linkMedium, allosTypography.linkMedium) || !Intrinsics.areEqual(this.linkMediumUnderline, allosTypography.linkMediumUnderline) || !Intrinsics.areEqual(this.linkMediumBold, allosTypography.linkMediumBold) || !Intrinsics.areEqual(this.linkMediumBoldUnderline, allosTypography.linkMediumBoldUnderline) || !Intrinsics.areEqual(this.linkSmall, allosTypography.linkSmall) || !Intrinsics.areEqual(this.linkSmallUnderline, allosTypography.linkSmallUnderline) || !Intrinsics.areEqual(this.linkSmallBold, allosTypography.linkSmallBold) || !Intrinsics.areEqual(this.linkSmallBoldUnderline, allosTypography.linkSmallBoldUnderline)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the 41 field hashes in Horner form, where the running value is multiplied by 31 and
     * the next field's hash is added. It uses the same fields as equals, so equal instances always
     * get equal hash codes.
     */
    @Override
    public final int hashCode() {
        // Worked with two fields: if display1 hashes to 2 and display2 to 5, the partial result is
        // 2 × 31 + 5 = 67. Adding display3 with hash 1 then gives 67 × 31 + 1 = 2078, and this
        // continues through the last field. Overflow wraps under Java int arithmetic without
        // error. Field order changes the result, so reordering terms gives different hash codes
        // for the same styles.
        return (((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((this.display1.hashCode() * 31) + this.display2.hashCode()) * 31) + this.display3.hashCode()) * 31) + this.display4.hashCode()) * 31) + this.heading1.hashCode()) * 31) + this.heading2.hashCode()) * 31) + this.heading3.hashCode()) * 31) + this.heading4.hashCode()) * 31) + this.heading5.hashCode()) * 31) + this.heading6.hashCode()) * 31) + this.bodyLarge.hashCode()) * 31) + this.bodyLargeBold.hashCode()) * 31) + this.bodyMedium.hashCode()) * 31) + this.bodyMediumBold.hashCode()) * 31) + this.bodySmall.hashCode()) * 31) + this.bodySmallBold.hashCode()) * 31) + this.subtitleLarge.hashCode()) * 31) + this.subtitleSmall.hashCode()) * 31) + this.caption.hashCode()) * 31) + this.captionBold.hashCode()) * 31) + this.captionXSmall.hashCode()) * 31) + this.buttonLarge.hashCode()) * 31) + this.buttonMedium.hashCode()) * 31) + this.buttonSmall.hashCode()) * 31) + this.inputFieldLarge.hashCode()) * 31) + this.inputFieldMedium.hashCode()) * 31) + this.inputFieldSmall.hashCode()) * 31) + this.overline.hashCode()) * 31) + this.helperText.hashCode()) * 31) + this.linkLarge.hashCode()) * 31) + this.linkLargeUnderline.hashCode()) * 31) + this.linkLargeBold.hashCode()) * 31) + this.linkLargeBoldUnderline.hashCode()) * 31) + this.linkMedium.hashCode()) * 31) + this.linkMediumUnderline.hashCode()) * 31) + this.linkMediumBold.hashCode()) * 31) + this.linkMediumBoldUnderline.hashCode()) * 31) + this.linkSmall.hashCode()) * 31) + this.linkSmallUnderline.hashCode()) * 31) + this.linkSmallBold.hashCode()) * 31) + this.linkSmallBoldUnderline.hashCode();
    }

    /**
     * Builds one line listing name=value for each field, in declaration order.
     */
    @Override
    public final String toString() {
        // Each value is printed through TextStyle's own toString, and with 41 nested styles the
        // string can be very long. Field names are written as literals, so renaming a field does
        // not update this text unless the literal is changed too.
        return "AllosTypography(display1=" + this.display1 + ", display2=" + this.display2 + ", display3=" + this.display3 + ", display4=" + this.display4 + ", heading1=" + this.heading1 + ", heading2=" + this.heading2 + ", heading3=" + this.heading3 + ", heading4=" + this.heading4 + ", heading5=" + this.heading5 + ", heading6=" + this.heading6 + ", bodyLarge=" + this.bodyLarge + ", bodyLargeBold=" + this.bodyLargeBold + ", bodyMedium=" + this.bodyMedium + ", bodyMediumBold=" + this.bodyMediumBold + ", bodySmall=" + this.bodySmall + ", bodySmallBold=" + this.bodySmallBold + ", subtitleLarge=" + this.subtitleLarge + ", subtitleSmall=" + this.subtitleSmall + ", caption=" + this.caption + ", captionBold=" + this.captionBold + ", captionXSmall=" + this.captionXSmall + ", buttonLarge=" + this.buttonLarge + ", buttonMedium=" + this.buttonMedium + ", buttonSmall=" + this.buttonSmall + ", inputFieldLarge=" + this.inputFieldLarge + ", inputFieldMedium=" + this.inputFieldMedium + ", inputFieldSmall=" + this.inputFieldSmall + ", overline=" + this.overline + ", helperText=" + this.helperText + ", linkLarge=" + this.linkLarge + ", linkLargeUnderline=" + this.linkLargeUnderline + ", linkLargeBold=" + this.linkLargeBold + ", linkLargeBoldUnderline=" + this.linkLargeBoldUnderline + ", linkMedium=" + this.linkMedium + ", linkMediumUnderline=" + this.linkMediumUnderline + ", linkMediumBold=" + this.linkMediumBold + ", linkMediumBoldUnderline=" + this.linkMediumBoldUnderline + ", linkSmall=" + this.linkSmall + ", linkSmallUnderline=" + this.linkSmallUnderline + ", linkSmallBold=" + this.linkSmallBold + ", linkSmallBoldUnderline=" + this.linkSmallBoldUnderline + ")";
    }
}
