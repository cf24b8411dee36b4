/*
 * Holds the font size for each of 38 named text roles as a Compose TextUnit in sp, packed into a
 * long and fixed once when the class initializes. The static initializer sets every value. The
 * public fields and getters return those constants unchanged. The names match
 * FontAttributes$LineHeight and FontAttributes$LetterSpacing, so each size here lines up with a
 * line height and a spacing there.
 */
package co.callarel.apolo.core.theme;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Abstract with only static members, so it is never instantiated directly and serves as a constant
 * holder.
 */
public abstract class FontAttributes$Size
{
    /**
     * A packed TextUnit rather than a raw number of sp, so 16 sp is not the long 16 and must be
     * used only where a TextUnit is expected.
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
     * display1 through heading6 have no getter in this class and are reached only through the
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
     * Returns the value fixed in the static initializer without computing anything.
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
     * helperText is 14 sp, one step above caption's 12 sp.
     */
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
        // Each final field must be assigned exactly once here, or the class will not compile. No
        // line depends on another, so the order is free. The display roles step down by 8 sp, from
        // 48 to 24, and display4 ends at the same 24 sp as heading3.
        display1 = TextUnitKt.getSp(48);
        display2 = TextUnitKt.getSp(40);
        display3 = TextUnitKt.getSp(32);
        display4 = TextUnitKt.getSp(24);
        // The headings run 32, 28, 24, 20, 18, 16 sp, so heading6 ends at bodyLarge's 16 sp.
        heading1 = TextUnitKt.getSp(32);
        heading2 = TextUnitKt.getSp(28);
        heading3 = TextUnitKt.getSp(24);
        heading4 = TextUnitKt.getSp(20);
        heading5 = TextUnitKt.getSp(18);
        heading6 = TextUnitKt.getSp(16);
        // The body, subtitle and button roles all use the same 16, 14, 12 sp ladder for large,
        // medium and small.
        bodyLarge = TextUnitKt.getSp(16);
        bodyMedium = TextUnitKt.getSp(14);
        bodySmall = TextUnitKt.getSp(12);
        subtitleLarge = TextUnitKt.getSp(16);
        subtitleSmall = TextUnitKt.getSp(14);
        caption = TextUnitKt.getSp(12);
        captionBold = TextUnitKt.getSp(12);
        captionXSmall = TextUnitKt.getSp(10);
        buttonLarge = TextUnitKt.getSp(16);
        buttonMedium = TextUnitKt.getSp(14);
        buttonSmall = TextUnitKt.getSp(12);
        // Input fields sit one step above buttons, at 20, 16, 14 sp against 16, 14, 12.
        inputFieldLarge = TextUnitKt.getSp(20);
        inputFieldMedium = TextUnitKt.getSp(16);
        inputFieldSmall = TextUnitKt.getSp(14);
        overline = TextUnitKt.getSp(12);
        helperText = TextUnitKt.getSp(14);
        // All four variants of each link size share one size: 20 sp for large, 16 sp for medium
        // and 14 sp for small.
        linkLarge = TextUnitKt.getSp(20);
        linkLargeUnderline = TextUnitKt.getSp(20);
        linkLargeBold = TextUnitKt.getSp(20);
        linkLargeBoldUnderline = TextUnitKt.getSp(20);
        linkMedium = TextUnitKt.getSp(16);
        linkMediumUnderline = TextUnitKt.getSp(16);
        linkMediumBold = TextUnitKt.getSp(16);
        linkMediumBoldUnderline = TextUnitKt.getSp(16);
        linkSmall = TextUnitKt.getSp(14);
        linkSmallUnderline = TextUnitKt.getSp(14);
        linkSmallBold = TextUnitKt.getSp(14);
        linkSmallBoldUnderline = TextUnitKt.getSp(14);
    }
}
