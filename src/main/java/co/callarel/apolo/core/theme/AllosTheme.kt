/*
 * Builds the Allos text styles and installs the theme for a composable subtree. allosStyle fixes
 * one font family, allosFonts, for every style, and AllosTypography() fills the AllosTypography
 * constructor positionally. Because the arguments are positional, reordering them or adding a
 * parameter to that constructor shifts which style each slot receives. The AllosTheme composable
 * wraps its content in a MaterialTheme coloured from the Allos palette, then provides the colour
 * and typography locals. The AllosTheme object reads those locals back, so it only sees these
 * values from code composed inside the composable.
 */
package co.callarel.apolo.core.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Unless overridden, a style gets 0sp letter spacing, normal weight and no decoration; for
 * example, allosStyle(14.sp, 20.sp) gives normal 14sp text on a 20sp line.
 */
private fun allosStyle(
    size: TextUnit,
    lineHeight: TextUnit,
    letterSpacing: TextUnit = 0.sp,
    weight: FontWeight = FontWeight.Normal,
    decoration: TextDecoration? = null,
) = TextStyle(
    fontFamily = allosFonts,
    fontWeight = weight,
    fontSize = size,
    lineHeight = lineHeight,
    letterSpacing = letterSpacing,
    textDecoration = decoration,
)

/**
 * The Allos text styles; sizes, line heights and letter spacings follow FontAttributes.
 */
fun AllosTypography(): AllosTypography = AllosTypography(
    allosStyle(48.sp, 64.sp, (-2).sp, FontWeight.Bold),
    allosStyle(40.sp, 56.sp, (-2).sp, FontWeight.Bold),
    allosStyle(32.sp, 48.sp, (-1).sp, FontWeight.Bold),
    allosStyle(24.sp, 32.sp, (-1).sp, FontWeight.Bold),
    allosStyle(32.sp, 40.sp, (-1).sp, FontWeight.Bold),
    allosStyle(28.sp, 40.sp, (-1).sp, FontWeight.Bold),
    allosStyle(24.sp, 32.sp, (-1).sp, FontWeight.Bold),
    allosStyle(20.sp, 32.sp, (-1).sp, FontWeight.Bold),
    allosStyle(18.sp, 24.sp, (-1).sp, FontWeight.Bold),
    allosStyle(16.sp, 20.sp, (-1).sp, FontWeight.Bold),
    allosStyle(16.sp, 24.sp),
    allosStyle(16.sp, 24.sp, weight = FontWeight.Bold),
    allosStyle(14.sp, 20.sp),
    allosStyle(14.sp, 20.sp, weight = FontWeight.Bold),
    allosStyle(12.sp, 16.sp),
    allosStyle(12.sp, 16.sp, weight = FontWeight.Bold),
    allosStyle(16.sp, 20.sp, weight = FontWeight.Bold),
    allosStyle(14.sp, 16.sp, weight = FontWeight.Bold),
    allosStyle(12.sp, 14.sp),
    allosStyle(12.sp, 14.sp, weight = FontWeight.Bold),
    allosStyle(10.sp, 12.sp),
    allosStyle(16.sp, 24.sp, weight = FontWeight.Bold),
    allosStyle(14.sp, 20.sp, weight = FontWeight.Bold),
    allosStyle(12.sp, 16.sp, weight = FontWeight.Bold),
    allosStyle(20.sp, 24.sp),
    allosStyle(16.sp, 20.sp),
    allosStyle(14.sp, 16.sp),
    allosStyle(12.sp, 16.sp, 1.sp, FontWeight.Bold),
    allosStyle(14.sp, 16.sp),
    allosStyle(20.sp, 24.sp),
    allosStyle(20.sp, 24.sp, decoration = TextDecoration.Underline),
    allosStyle(20.sp, 24.sp, weight = FontWeight.Bold),
    allosStyle(20.sp, 24.sp, weight = FontWeight.Bold, decoration = TextDecoration.Underline),
    allosStyle(16.sp, 20.sp),
    allosStyle(16.sp, 20.sp, decoration = TextDecoration.Underline),
    allosStyle(16.sp, 20.sp, weight = FontWeight.Bold),
    allosStyle(16.sp, 20.sp, weight = FontWeight.Bold, decoration = TextDecoration.Underline),
    allosStyle(14.sp, 16.sp),
    allosStyle(14.sp, 16.sp, decoration = TextDecoration.Underline),
    allosStyle(14.sp, 16.sp, weight = FontWeight.Bold),
    allosStyle(14.sp, 16.sp, weight = FontWeight.Bold, decoration = TextDecoration.Underline),
)

/**
 * The Allos theme: its colours and text styles, over a Material theme in the same colours.
 */
@Composable
fun AllosTheme(content: @Composable () -> Unit) {
    // The light set is always used; nothing here checks the system's dark mode.
    val colors = allosLightColors
    // Only six Material slots are set from the palette. The others, such as onPrimary, keep
    // lightColors' own defaults, so Material components can show colours that come from outside
    // the Allos palette.
    MaterialTheme(
        colors = lightColors(
            primary = colors.functionPrimaryDefault,
            primaryVariant = colors.functionPrimaryDark,
            secondary = colors.functionSecondaryDefault,
            background = colors.ambientBaseLight,
            surface = colors.ambientBaseLight,
            error = colors.feedbackErrorDefault,
        ),
    ) {
        // The provider sits inside MaterialTheme, so content sees both themes. AllosTypography()
        // runs on each recomposition of AllosTheme, building a fresh set of styles every time.
        CompositionLocalProvider(
            LocalAllosColors provides colors,
            LocalAllosTypography provides AllosTypography(),
            content = content,
        )
    }
}

/**
 * The current Allos colours and text styles, read inside an [AllosTheme].
 */
object AllosTheme {
    val colors: AllosColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAllosColors.current

    /**
     * This returns the typography from the nearest provider above the caller, which is the set
     * supplied by AllosTheme when the caller is inside it.
     */
    val typography: AllosTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalAllosTypography.current
}
