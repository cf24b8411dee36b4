/*
 * Holds the letter-spacing value for each of 38 named text roles as a Compose TextUnit in sp,
 * packed into a long. All values are fixed once, when the class initializes. The static
 * initializer at the bottom is the only place the values are set. The getters and the public
 * fields hand back the same constants, so reading either gives the same result. Only the display,
 * heading and overline roles have nonzero spacing. The same 38 names appear in
 * FontAttributes$LineHeight and FontAttributes$Size, so a role's spacing here lines up with its
 * line height and size there.
 */
package co.callarel.apolo.core.theme;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Abstract with only static members, so it cannot be instantiated directly and is used purely as a
 * holder of constants.
 */
public abstract class FontAttributes$LetterSpacing
{
    /**
     * Each long is a packed TextUnit, not a plain count of sp: 0 sp is not the long 0, so these
     * values must go where a TextUnit is expected and must never be compared or added as raw
     * numbers.
     */
    public static final long bodyLarge;
    public static final long bodyMedium;
    public static final long bodySmall;
    public static final long buttonLarge;
    public static final long buttonMedium;
    public static final long buttonSmall;
    public static final long caption;
    public static final long captionBold;
    public static final long captionXSmall;
    /**
     * display1 through heading5 have no getter in this class and are reached only through their
     * public fields.
     */
    public static final long display1;
    public static final long display2;
    public static final long display3;
    public static final long display4;
    public static final long heading1;
    public static final long heading2;
    public static final long heading3;
    public static final long heading4;
    public static final long heading5;
    public static final long heading6;
    public static final long helperText;
    public static final long inputFieldLarge;
    public static final long inputFieldMedium;
    public static final long inputFieldSmall;
    public static final long linkLarge;
    public static final long linkLargeBold;
    public static final long linkLargeBoldUnderline;
    public static final long linkLargeUnderline;
    public static final long linkMedium;
    public static final long linkMediumBold;
    public static final long linkMediumBoldUnderline;
    public static final long linkMediumUnderline;
    public static final long linkSmall;
    public static final long linkSmallBold;
    public static final long linkSmallBoldUnderline;
    public static final long linkSmallUnderline;
    public static final long overline;
    public static final long subtitleLarge;
    public static final long subtitleSmall;
    
    /**
     * Like every getter here, this returns the field set in the static initializer and computes
     * nothing, so it gives the same value on every call.
     */
    public static long getBodyLarge_XSAIIZE() {
        return bodyLarge;
    }
    
    public static long getBodyMedium_XSAIIZE() {
        return bodyMedium;
    }
    
    public static long getBodySmall_XSAIIZE() {
        return bodySmall;
    }
    
    public static long getButtonLarge_XSAIIZE() {
        return buttonLarge;
    }
    
    public static long getButtonMedium_XSAIIZE() {
        return buttonMedium;
    }
    
    public static long getButtonSmall_XSAIIZE() {
        return buttonSmall;
    }
    
    public static long getCaption_XSAIIZE() {
        return caption;
    }
    
    public static long getCaptionBold_XSAIIZE() {
        return captionBold;
    }
    
    public static long getCaptionXSmall_XSAIIZE() {
        return captionXSmall;
    }
    
    /**
     * heading6 is the only heading with a getter in this class; it returns -1 sp, the same as
     * heading1 through heading5.
     */
    public static long getHeading6_XSAIIZE() {
        return heading6;
    }
    
    public static long getHelperText_XSAIIZE() {
        return helperText;
    }
    
    public static long getInputFieldLarge_XSAIIZE() {
        return inputFieldLarge;
    }
    
    public static long getInputFieldMedium_XSAIIZE() {
        return inputFieldMedium;
    }
    
    public static long getInputFieldSmall_XSAIIZE() {
        return inputFieldSmall;
    }
    
    public static long getLinkLarge_XSAIIZE() {
        return linkLarge;
    }
    
    public static long getLinkLargeBold_XSAIIZE() {
        return linkLargeBold;
    }
    
    public static long getLinkLargeBoldUnderline_XSAIIZE() {
        return linkLargeBoldUnderline;
    }
    
    public static long getLinkLargeUnderline_XSAIIZE() {
        return linkLargeUnderline;
    }
    
    public static long getLinkMedium_XSAIIZE() {
        return linkMedium;
    }
    
    public static long getLinkMediumBold_XSAIIZE() {
        return linkMediumBold;
    }
    
    public static long getLinkMediumBoldUnderline_XSAIIZE() {
        return linkMediumBoldUnderline;
    }
    
    public static long getLinkMediumUnderline_XSAIIZE() {
        return linkMediumUnderline;
    }
    
    public static long getLinkSmall_XSAIIZE() {
        return linkSmall;
    }
    
    public static long getLinkSmallBold_XSAIIZE() {
        return linkSmallBold;
    }
    
    public static long getLinkSmallBoldUnderline_XSAIIZE() {
        return linkSmallBoldUnderline;
    }
    
    public static long getLinkSmallUnderline_XSAIIZE() {
        return linkSmallUnderline;
    }
    
    /**
     * Returns +1 sp, the only positive spacing in this class, which widens the gap between
     * overline characters.
     */
    public static long getOverline_XSAIIZE() {
        return overline;
    }
    
    public static long getSubtitleLarge_XSAIIZE() {
        return subtitleLarge;
    }
    
    public static long getSubtitleSmall_XSAIIZE() {
        return subtitleSmall;
    }
    
    static {
        // Every field is final, so each must be assigned exactly once here; a new role needs a
        // line in this block or the class will not compile. No assignment reads another field, so
        // the order of the lines does not matter.
        display1 = TextUnitKt.getSp(-2);
        display2 = TextUnitKt.getSp(-2);
        // display1 and display2 tighten by 2 sp, while display3 through heading6 tighten by 1 sp;
        // for display1 at 48 sp in FontAttributes$Size, that is 2 sp removed from each gap between
        // characters.
        display3 = TextUnitKt.getSp(-1);
        display4 = TextUnitKt.getSp(-1);
        heading1 = TextUnitKt.getSp(-1);
        heading2 = TextUnitKt.getSp(-1);
        heading3 = TextUnitKt.getSp(-1);
        heading4 = TextUnitKt.getSp(-1);
        heading5 = TextUnitKt.getSp(-1);
        heading6 = TextUnitKt.getSp(-1);
        // From here on most roles use 0 sp, which is an explicit zero spacing rather than
        // TextUnit.Unspecified.
        bodyLarge = TextUnitKt.getSp(0);
        bodyMedium = TextUnitKt.getSp(0);
        bodySmall = TextUnitKt.getSp(0);
        subtitleLarge = TextUnitKt.getSp(0);
        subtitleSmall = TextUnitKt.getSp(0);
        caption = TextUnitKt.getSp(0);
        captionBold = TextUnitKt.getSp(0);
        captionXSmall = TextUnitKt.getSp(0);
        buttonLarge = TextUnitKt.getSp(0);
        buttonMedium = TextUnitKt.getSp(0);
        buttonSmall = TextUnitKt.getSp(0);
        inputFieldLarge = TextUnitKt.getSp(0);
        inputFieldMedium = TextUnitKt.getSp(0);
        inputFieldSmall = TextUnitKt.getSp(0);
        // overline is the one exception in this block, at +1 sp; helperText returns to 0.
        overline = TextUnitKt.getSp(1);
        helperText = TextUnitKt.getSp(0);
        // All four link variants of each size hold the same 0 sp, so underline and bold variants
        // do not differ in spacing.
        linkLarge = TextUnitKt.getSp(0);
        linkLargeUnderline = TextUnitKt.getSp(0);
        linkLargeBold = TextUnitKt.getSp(0);
        linkLargeBoldUnderline = TextUnitKt.getSp(0);
        linkMedium = TextUnitKt.getSp(0);
        linkMediumUnderline = TextUnitKt.getSp(0);
        linkMediumBold = TextUnitKt.getSp(0);
        linkMediumBoldUnderline = TextUnitKt.getSp(0);
        linkSmall = TextUnitKt.getSp(0);
        linkSmallUnderline = TextUnitKt.getSp(0);
        linkSmallBold = TextUnitKt.getSp(0);
        linkSmallBoldUnderline = TextUnitKt.getSp(0);
    }
}
