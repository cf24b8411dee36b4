/*
 * Holds the line height for each of 38 named text roles as a Compose TextUnit in sp, packed into a
 * long and fixed once at class initialization. The static initializer is the only writer of the
 * values. The getters and the public fields return the same constants. The names match
 * FontAttributes$Size, and each line height here is at least the font size of the same-named role
 * there; for example, bodyLarge pairs 24 sp of line height with 16 sp text, a ratio of 1.5.
 */
package co.callarel.apolo.core.theme;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Abstract with only static members, so it cannot be instantiated directly and serves only as a
 * constant holder.
 */
public abstract class FontAttributes$LineHeight
{
    /**
     * A packed TextUnit: 24 sp is not the long 24, so treat these values only as TextUnit values.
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
     * display1 through heading5 have no getter here and are read through the public fields alone.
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
     * Returns the constant set in the static initializer; it never changes after the class is
     * initialized.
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
     * Returns 20 sp, which sits over heading6's 16 sp font size in FontAttributes$Size.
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
     * Returns 16 sp for overline text whose size is 12 sp.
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
        // Each final field must be assigned exactly once in this block, and no line reads another
        // field, so the order is free. display1 gets 64 sp for its 48 sp size, a ratio of 4/3.
        display1 = TextUnitKt.getSp(64);
        display2 = TextUnitKt.getSp(56);
        display3 = TextUnitKt.getSp(48);
        display4 = TextUnitKt.getSp(32);
        // heading1 and heading2 share 40 sp although their sizes are 32 and 28 sp. heading3 and
        // heading4 likewise share 32 sp for sizes 24 and 20.
        heading1 = TextUnitKt.getSp(40);
        heading2 = TextUnitKt.getSp(40);
        heading3 = TextUnitKt.getSp(32);
        heading4 = TextUnitKt.getSp(32);
        heading5 = TextUnitKt.getSp(24);
        heading6 = TextUnitKt.getSp(20);
        // Body, subtitle, button and input roles step 24, 20, 16 sp. For bodyLarge, 16 sp text
        // gets 24 sp lines; for bodySmall, 12 sp text gets 16 sp lines.
        bodyLarge = TextUnitKt.getSp(24);
        bodyMedium = TextUnitKt.getSp(20);
        bodySmall = TextUnitKt.getSp(16);
        subtitleLarge = TextUnitKt.getSp(20);
        subtitleSmall = TextUnitKt.getSp(16);
        // Captions sit 2 sp above their font size: 14 sp for 12 sp text, and 12 sp for
        // captionXSmall's 10 sp text.
        caption = TextUnitKt.getSp(14);
        captionBold = TextUnitKt.getSp(14);
        captionXSmall = TextUnitKt.getSp(12);
        buttonLarge = TextUnitKt.getSp(24);
        buttonMedium = TextUnitKt.getSp(20);
        buttonSmall = TextUnitKt.getSp(16);
        inputFieldLarge = TextUnitKt.getSp(24);
        inputFieldMedium = TextUnitKt.getSp(20);
        inputFieldSmall = TextUnitKt.getSp(16);
        overline = TextUnitKt.getSp(16);
        helperText = TextUnitKt.getSp(16);
        // The four variants of each link size are identical: 24 sp for 20 sp text, 20 sp for 16 sp
        // text, and 16 sp for 14 sp text.
        linkLarge = TextUnitKt.getSp(24);
        linkLargeUnderline = TextUnitKt.getSp(24);
        linkLargeBold = TextUnitKt.getSp(24);
        linkLargeBoldUnderline = TextUnitKt.getSp(24);
        linkMedium = TextUnitKt.getSp(20);
        linkMediumUnderline = TextUnitKt.getSp(20);
        linkMediumBold = TextUnitKt.getSp(20);
        linkMediumBoldUnderline = TextUnitKt.getSp(20);
        linkSmall = TextUnitKt.getSp(16);
        linkSmallUnderline = TextUnitKt.getSp(16);
        linkSmallBold = TextUnitKt.getSp(16);
        linkSmallBoldUnderline = TextUnitKt.getSp(16);
    }
}
