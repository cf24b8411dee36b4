/*
 * Builds the mall's text styles and wraps content in a theme that supplies them together with the
 * light palette. The styles are passed to AppTypography by position, so their order must match
 * that class's parameters. AppTheme sets up a Material theme whose main roles come from
 * appLightColors. Inside it, the same palette and the Typography value are provided through
 * LocalAppColors and LocalMallTypography, so content can read either the Material colours or the
 * app's own locals.
 */
package co.callarel.apolo.core.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Every style shares the fonts family. Weight defaults to Normal and lineHeight to Unspecified,
 * which leaves line height to text layout; for example, mallStyle(17.sp) gives a 17sp
 * normal-weight style.
 */
private fun mallStyle(size: TextUnit, weight: FontWeight = FontWeight.Normal, lineHeight: TextUnit = TextUnit.Unspecified) =
    TextStyle(fontFamily = fonts, fontWeight = weight, fontSize = size, lineHeight = lineHeight)

/**
 * The mall's text styles, read through LocalMallTypography.
 */
val Typography = AppTypography(
    mallStyle(34.sp, FontWeight.Bold),
    mallStyle(28.sp, FontWeight.Bold),
    mallStyle(28.sp, FontWeight.Light),
    mallStyle(26.sp, FontWeight.Bold),
    mallStyle(22.sp, FontWeight.Bold),
    mallStyle(22.sp, FontWeight.Light),
    mallStyle(20.sp, FontWeight.Bold),
    mallStyle(20.sp, FontWeight.Medium),
    mallStyle(20.sp, FontWeight.Light),
    mallStyle(18.sp, FontWeight.Bold),
    mallStyle(16.sp, FontWeight.Bold),
    mallStyle(16.sp, FontWeight.Medium),
    mallStyle(14.sp, FontWeight.Medium),
    mallStyle(12.sp, FontWeight.Medium),
    mallStyle(17.sp),
    mallStyle(17.sp, FontWeight.Bold),
    mallStyle(15.sp),
    mallStyle(15.sp, FontWeight.Bold),
    mallStyle(13.sp),
    mallStyle(13.sp, FontWeight.Bold),
    mallStyle(14.sp, FontWeight.Bold),
    mallStyle(10.sp, FontWeight.Bold),
    mallStyle(14.sp).copy(textDecoration = TextDecoration.Underline),
    mallStyle(14.sp),
)

/**
 * The mall's theme: its colours and text styles, over a Material theme in the same colours.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // The palette is fixed: nothing here reads system settings, so the same colours are used in
    // every mode.
    val colors = appLightColors
    // lightColors fills every Material role. Only primary, primaryVariant, secondary and error are
    // overridden, so background, surface and the on-colours keep Material's light defaults.
    MaterialTheme(
        colors = lightColors(
            primary = colors.colorPrimary,
            primaryVariant = colors.colorPrimaryDark,
            secondary = colors.colorAccent,
            error = colors.colorInputError,
        ),
    ) {
        // The provider sits inside MaterialTheme, so content receives both the Material values and
        // the two app locals. content is passed straight through as the provider's lambda.
        CompositionLocalProvider(
            LocalAppColors provides colors,
            LocalMallTypography provides Typography,
            content = content,
        )
    }
}
