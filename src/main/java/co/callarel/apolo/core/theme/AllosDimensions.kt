/*
 * Design-system scale of dp tokens grouped by purpose in nested objects, read as
 * AllosDimensions.Padding.paddingSm and so on. Step names are labels, not formulas, so one step
 * name can map to different values in different groups: padding4xl is 56dp while spacing4xl is
 * 48dp.
 */
package co.callarel.apolo.core.theme

import androidx.compose.ui.unit.dp

object AllosDimensions {

    object Padding {
        val paddingNone = 0.dp
        val padding3xs = 4.dp
        val padding2xs = 8.dp
        val paddingXs = 12.dp
        val paddingSm = 16.dp
        val paddingMd = 20.dp
        val paddingLg = 24.dp
        val paddingXl = 32.dp
        val padding2xl = 40.dp
        val padding4xl = 56.dp
        val padding5xl = 64.dp
        val padding6xl = 96.dp
    }

    object Spacing {
        val spacingNone = 0.dp
        val spacing3xs = 4.dp
        val spacing2xs = 8.dp
        val spacingXs = 12.dp
        val spacingSm = 16.dp
        val spacingMd = 20.dp
        val spacingLg = 24.dp
        val spacingXl = 32.dp
        val spacing2xl = 40.dp
        val spacing3xl = 48.dp

        /**
         * This is not a value of its own but the same 48.dp as spacing3xl, so changing spacing3xl
         * moves both of them while padding4xl stays at 56.dp.
         */
        val spacing4xl = spacing3xl
    }

    object Margin {
        val margin3xs = 4.dp
        val marginSm = 16.dp
        val marginXl = 24.dp
        val margin3xl = 40.dp
    }

    object BorderRadius {
        val borderRadiusSharp = 0.dp
        val borderRadius2xs = 2.dp
        val borderRadiusXs = 4.dp
        val borderRadiusSm = 8.dp
        val borderRadiusMd = 12.dp
        val borderRadiusLg = 16.dp

        /**
         * At 999.dp, this is far above half of the tallest height defined here: ButtonHeight.large
         * is 56dp, so half is 28dp.
         */
        val borderRadiusRound = 999.dp
    }

    object BorderStroke {
        val borderStrokeInsideXm = 1.dp
        val borderStrokeInsideSm = 2.dp
    }

    object BorderStrokeOutside {
        val borderStrokeOutsideXm = 1.dp
    }

    object Elevation {
        val elevationShadow0 = 0.dp
        val elevationShadow10 = 1.dp
        val elevationShadow40 = 4.dp
    }

    object ButtonHeight {
        val small = 36.dp
        val medium = 48.dp
        val large = 56.dp
    }

    object InputFieldHeight {
        val medium = 48.dp
    }

    object Badge {
        val small = 24.dp
        val medium = 32.dp
    }
}
