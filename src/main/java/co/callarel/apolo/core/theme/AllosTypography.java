package co.callarel.apolo.core.theme;

import androidx.compose.ui.text.TextStyle;

import io.grpc.Deadline$1;

/**
 * An immutable value holder for 41 text styles. Two instances are equal only when every style is
 * equal. Adding a style means touching five places in step: field, constructor parameter and
 * check, equals, hashCode and toString. Missing one breaks the equals and hashCode contract or
 * hides the style from the log.
 */
public final class AllosTypography {
    /**
     * Declaration order here matches the constructor's parameter order and the order used by
     * equals, hashCode and toString. Keep them aligned when reordering.
     */
    public final TextStyle display1;
    public final TextStyle display2;
    public final TextStyle display3;
    public final TextStyle display4;
    public final TextStyle heading1;
    public final TextStyle heading2;
    public final TextStyle heading3;
    public final TextStyle heading4;
    public final TextStyle heading5;
    public final TextStyle heading6;
    public final TextStyle bodyLarge;
    public final TextStyle bodyLargeBold;
    public final TextStyle bodyMedium;
    public final TextStyle bodyMediumBold;
    public final TextStyle bodySmall;
    public final TextStyle bodySmallBold;
    public final TextStyle subtitleLarge;
    public final TextStyle subtitleSmall;
    public final TextStyle caption;
    public final TextStyle captionBold;
    public final TextStyle captionXSmall;
    public final TextStyle buttonLarge;
    public final TextStyle buttonMedium;
    public final TextStyle buttonSmall;
    public final TextStyle inputFieldLarge;
    public final TextStyle inputFieldMedium;
    public final TextStyle inputFieldSmall;
    public final TextStyle overline;
    public final TextStyle helperText;
    /**
     * Each link size carries all four variants: plain, Underline, Bold and BoldUnderline. A new
     * size needs four fields, not one.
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
     * All 41 parameters share one type, so arguments are purely positional. Swapping two still
     * compiles and silently gives a screen the wrong style. Name arguments at call sites where the
     * language allows.
     */
    public AllosTypography(TextStyle display1, TextStyle display2, TextStyle display3, TextStyle display4, TextStyle heading1, TextStyle heading2, TextStyle heading3, TextStyle heading4, TextStyle heading5, TextStyle heading6, TextStyle bodyLarge, TextStyle bodyLargeBold, TextStyle bodyMedium, TextStyle bodyMediumBold, TextStyle bodySmall, TextStyle bodySmallBold, TextStyle subtitleLarge, TextStyle subtitleSmall, TextStyle caption, TextStyle captionBold, TextStyle captionXSmall, TextStyle buttonLarge, TextStyle buttonMedium, TextStyle buttonSmall, TextStyle inputFieldLarge, TextStyle inputFieldMedium, TextStyle inputFieldSmall, TextStyle overline, TextStyle helperText, TextStyle linkLarge, TextStyle linkLargeUnderline, TextStyle linkLargeBold, TextStyle linkLargeBoldUnderline, TextStyle linkMedium, TextStyle linkMediumUnderline, TextStyle linkMediumBold, TextStyle linkMediumBoldUnderline, TextStyle linkSmall, TextStyle linkSmallUnderline, TextStyle linkSmallBold, TextStyle linkSmallBoldUnderline) {
        // Every argument goes through checkNotNullParameter before any field is assigned. hashCode
        // dereferences each field without a null test, so this guarding must stay.
        Deadline$1.checkNotNullParameter(display1, "display1");
        Deadline$1.checkNotNullParameter(display2, "display2");
        Deadline$1.checkNotNullParameter(display3, "display3");
        Deadline$1.checkNotNullParameter(display4, "display4");
        Deadline$1.checkNotNullParameter(heading1, "heading1");
        Deadline$1.checkNotNullParameter(heading2, "heading2");
        Deadline$1.checkNotNullParameter(heading3, "heading3");
        Deadline$1.checkNotNullParameter(heading4, "heading4");
        Deadline$1.checkNotNullParameter(heading5, "heading5");
        Deadline$1.checkNotNullParameter(heading6, "heading6");
        Deadline$1.checkNotNullParameter(bodyLarge, "bodyLarge");
        Deadline$1.checkNotNullParameter(bodyLargeBold, "bodyLargeBold");
        Deadline$1.checkNotNullParameter(bodyMedium, "bodyMedium");
        Deadline$1.checkNotNullParameter(bodyMediumBold, "bodyMediumBold");
        Deadline$1.checkNotNullParameter(bodySmall, "bodySmall");
        Deadline$1.checkNotNullParameter(bodySmallBold, "bodySmallBold");
        Deadline$1.checkNotNullParameter(subtitleLarge, "subtitleLarge");
        Deadline$1.checkNotNullParameter(subtitleSmall, "subtitleSmall");
        Deadline$1.checkNotNullParameter(caption, "caption");
        Deadline$1.checkNotNullParameter(captionBold, "captionBold");
        Deadline$1.checkNotNullParameter(captionXSmall, "captionXSmall");
        Deadline$1.checkNotNullParameter(buttonLarge, "buttonLarge");
        Deadline$1.checkNotNullParameter(buttonMedium, "buttonMedium");
        Deadline$1.checkNotNullParameter(buttonSmall, "buttonSmall");
        Deadline$1.checkNotNullParameter(inputFieldLarge, "inputFieldLarge");
        Deadline$1.checkNotNullParameter(inputFieldMedium, "inputFieldMedium");
        Deadline$1.checkNotNullParameter(inputFieldSmall, "inputFieldSmall");
        Deadline$1.checkNotNullParameter(overline, "overline");
        Deadline$1.checkNotNullParameter(helperText, "helperText");
        Deadline$1.checkNotNullParameter(linkLarge, "linkLarge");
        Deadline$1.checkNotNullParameter(linkLargeUnderline, "linkLargeUnderline");
        Deadline$1.checkNotNullParameter(linkLargeBold, "linkLargeBold");
        Deadline$1.checkNotNullParameter(linkLargeBoldUnderline, "linkLargeBoldUnderline");
        Deadline$1.checkNotNullParameter(linkMedium, "linkMedium");
        Deadline$1.checkNotNullParameter(linkMediumUnderline, "linkMediumUnderline");
        Deadline$1.checkNotNullParameter(linkMediumBold, "linkMediumBold");
        Deadline$1.checkNotNullParameter(linkMediumBoldUnderline, "linkMediumBoldUnderline");
        Deadline$1.checkNotNullParameter(linkSmall, "linkSmall");
        Deadline$1.checkNotNullParameter(linkSmallUnderline, "linkSmallUnderline");
        Deadline$1.checkNotNullParameter(linkSmallBold, "linkSmallBold");
        Deadline$1.checkNotNullParameter(linkSmallBoldUnderline, "linkSmallBoldUnderline");
        // Fields are set only after all checks finish, so the constructor never leaves a
        // half-filled instance behind.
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
     * Since the class is final, the instanceof test cannot meet a subclass. That keeps equals
     * symmetric without a getClass comparison.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosTypography)) {
            return false;
        }
        AllosTypography allosTypography = (AllosTypography) other;
        // The chain stops at the first differing style, so the cost depends on how early the
        // instances differ.
        if (!Deadline$1.areEqual(this.display1, allosTypography.display1) || !Deadline$1.areEqual(this.display2, allosTypography.display2) || !Deadline$1.areEqual(this.display3, allosTypography.display3) || !Deadline$1.areEqual(this.display4, allosTypography.display4) || !Deadline$1.areEqual(this.heading1, allosTypography.heading1) || !Deadline$1.areEqual(this.heading2, allosTypography.heading2) || !Deadline$1.areEqual(this.heading3, allosTypography.heading3) || !Deadline$1.areEqual(this.heading4, allosTypography.heading4) || !Deadline$1.areEqual(this.heading5, allosTypography.heading5) || !Deadline$1.areEqual(this.heading6, allosTypography.heading6) || !Deadline$1.areEqual(this.bodyLarge, allosTypography.bodyLarge) || !Deadline$1.areEqual(this.bodyLargeBold, allosTypography.bodyLargeBold) || !Deadline$1.areEqual(this.bodyMedium, allosTypography.bodyMedium) || !Deadline$1.areEqual(this.bodyMediumBold, allosTypography.bodyMediumBold) || !Deadline$1.areEqual(this.bodySmall, allosTypography.bodySmall) || !Deadline$1.areEqual(this.bodySmallBold, allosTypography.bodySmallBold) || !Deadline$1.areEqual(this.subtitleLarge, allosTypography.subtitleLarge) || !Deadline$1.areEqual(this.subtitleSmall, allosTypography.subtitleSmall) || !Deadline$1.areEqual(this.caption, allosTypography.caption) || !Deadline$1.areEqual(this.captionBold, allosTypography.captionBold) || !Deadline$1.areEqual(this.captionXSmall, allosTypography.captionXSmall) || !Deadline$1.areEqual(this.buttonLarge, allosTypography.buttonLarge) || !Deadline$1.areEqual(this.buttonMedium, allosTypography.buttonMedium) || !Deadline$1.areEqual(this.buttonSmall, allosTypography.buttonSmall) || !Deadline$1.areEqual(this.inputFieldLarge, allosTypography.inputFieldLarge) || !Deadline$1.areEqual(this.inputFieldMedium, allosTypography.inputFieldMedium) || !Deadline$1.areEqual(this.inputFieldSmall, allosTypography.inputFieldSmall) || !Deadline$1.areEqual(this.overline, allosTypography.overline) || !Deadline$1.areEqual(this.helperText, allosTypography.helperText) || !Deadline$1.areEqual(this.linkLarge, allosTypography.linkLarge) || !Deadline$1.areEqual(this.linkLargeUnderline, allosTypography.linkLargeUnderline) || !Deadline$1.areEqual(this.linkLargeBold, allosTypography.linkLargeBold) || !Deadline$1.areEqual(this.linkLargeBoldUnderline, allosTypography.linkLargeBoldUnderline) || !Deadline$1.areEqual(this.linkMedium, allosTypography.linkMedium) || !Deadline$1.areEqual(this.linkMediumUnderline, allosTypography.linkMediumUnderline) || !Deadline$1.areEqual(this.linkMediumBold, allosTypography.linkMediumBold) || !Deadline$1.areEqual(this.linkMediumBoldUnderline, allosTypography.linkMediumBoldUnderline) || !Deadline$1.areEqual(this.linkSmall, allosTypography.linkSmall) || !Deadline$1.areEqual(this.linkSmallUnderline, allosTypography.linkSmallUnderline) || !Deadline$1.areEqual(this.linkSmallBold, allosTypography.linkSmallBold) || !Deadline$1.areEqual(this.linkSmallBoldUnderline, allosTypography.linkSmallBoldUnderline)) {
            return false;
        }
        return true;
    }

    /**
     * Any two instances that equals accepts get the same hash, because both walk exactly the same
     * 41 fields. Each step multiplies the running value by 31 before adding the next hash. Two
     * fields a and b give a * 31 + b. Int overflow wraps silently, which does not matter for
     * hashing.
     */
    @Override
    public final int hashCode() {
        // Fields enter in declaration order, so reordering them changes every hash value, though
        // not equality.
        return (((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((this.display1.hashCode() * 31) + this.display2.hashCode()) * 31) + this.display3.hashCode()) * 31) + this.display4.hashCode()) * 31) + this.heading1.hashCode()) * 31) + this.heading2.hashCode()) * 31) + this.heading3.hashCode()) * 31) + this.heading4.hashCode()) * 31) + this.heading5.hashCode()) * 31) + this.heading6.hashCode()) * 31) + this.bodyLarge.hashCode()) * 31) + this.bodyLargeBold.hashCode()) * 31) + this.bodyMedium.hashCode()) * 31) + this.bodyMediumBold.hashCode()) * 31) + this.bodySmall.hashCode()) * 31) + this.bodySmallBold.hashCode()) * 31) + this.subtitleLarge.hashCode()) * 31) + this.subtitleSmall.hashCode()) * 31) + this.caption.hashCode()) * 31) + this.captionBold.hashCode()) * 31) + this.captionXSmall.hashCode()) * 31) + this.buttonLarge.hashCode()) * 31) + this.buttonMedium.hashCode()) * 31) + this.buttonSmall.hashCode()) * 31) + this.inputFieldLarge.hashCode()) * 31) + this.inputFieldMedium.hashCode()) * 31) + this.inputFieldSmall.hashCode()) * 31) + this.overline.hashCode()) * 31) + this.helperText.hashCode()) * 31) + this.linkLarge.hashCode()) * 31) + this.linkLargeUnderline.hashCode()) * 31) + this.linkLargeBold.hashCode()) * 31) + this.linkLargeBoldUnderline.hashCode()) * 31) + this.linkMedium.hashCode()) * 31) + this.linkMediumUnderline.hashCode()) * 31) + this.linkMediumBold.hashCode()) * 31) + this.linkMediumBoldUnderline.hashCode()) * 31) + this.linkSmall.hashCode()) * 31) + this.linkSmallUnderline.hashCode()) * 31) + this.linkSmallBold.hashCode()) * 31) + this.linkSmallBoldUnderline.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every style by its own toString, in declaration order, so one call yields a very
        // long line.
        return "AllosTypography(display1=" + this.display1 + ", display2=" + this.display2 + ", display3=" + this.display3 + ", display4=" + this.display4 + ", heading1=" + this.heading1 + ", heading2=" + this.heading2 + ", heading3=" + this.heading3 + ", heading4=" + this.heading4 + ", heading5=" + this.heading5 + ", heading6=" + this.heading6 + ", bodyLarge=" + this.bodyLarge + ", bodyLargeBold=" + this.bodyLargeBold + ", bodyMedium=" + this.bodyMedium + ", bodyMediumBold=" + this.bodyMediumBold + ", bodySmall=" + this.bodySmall + ", bodySmallBold=" + this.bodySmallBold + ", subtitleLarge=" + this.subtitleLarge + ", subtitleSmall=" + this.subtitleSmall + ", caption=" + this.caption + ", captionBold=" + this.captionBold + ", captionXSmall=" + this.captionXSmall + ", buttonLarge=" + this.buttonLarge + ", buttonMedium=" + this.buttonMedium + ", buttonSmall=" + this.buttonSmall + ", inputFieldLarge=" + this.inputFieldLarge + ", inputFieldMedium=" + this.inputFieldMedium + ", inputFieldSmall=" + this.inputFieldSmall + ", overline=" + this.overline + ", helperText=" + this.helperText + ", linkLarge=" + this.linkLarge + ", linkLargeUnderline=" + this.linkLargeUnderline + ", linkLargeBold=" + this.linkLargeBold + ", linkLargeBoldUnderline=" + this.linkLargeBoldUnderline + ", linkMedium=" + this.linkMedium + ", linkMediumUnderline=" + this.linkMediumUnderline + ", linkMediumBold=" + this.linkMediumBold + ", linkMediumBoldUnderline=" + this.linkMediumBoldUnderline + ", linkSmall=" + this.linkSmall + ", linkSmallUnderline=" + this.linkSmallUnderline + ", linkSmallBold=" + this.linkSmallBold + ", linkSmallBoldUnderline=" + this.linkSmallBoldUnderline + ")";
    }
}
