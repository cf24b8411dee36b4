/*
 * Holds the theme's colour tokens in one immutable data class, together with the single light set
 * of values and the composition local that hands that set to the tree. The function and feedback
 * groups are five-step ramps from Light to Dark, and the ambient groups are ten-step scales with
 * translucent variants beside them. Components read the set through LocalAllosColors.current or
 * AllosTheme.colors. Where no provider sits above them, they still get allosLightColors, because
 * it is the local's default. @Immutable lets Compose treat an instance as stable when it decides
 * what to skip.
 */
package co.callarel.apolo.core.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Color tokens of the app theme.
 */
@Immutable
data class AllosColors(
    // Function

    //Primary colors
    val functionPrimaryLight: Color,
    val functionPrimaryActive: Color,
    val functionPrimaryDefault: Color,
    val functionPrimaryAction: Color,
    val functionPrimaryDark: Color,

    //Secondary colors
    val functionSecondaryLight: Color,
    val functionSecondaryActive: Color,
    val functionSecondaryDefault: Color,
    val functionSecondaryAction: Color,
    val functionSecondaryDark: Color,

    // Feedback

    //Success colors
    val feedbackSuccessLight: Color,
    val feedbackSuccessActive: Color,
    val feedbackSuccessDefault: Color,
    val feedbackSuccessAction: Color,
    val feedbackSuccessDark: Color,

    //Warning colors
    val feedbackWarningLight: Color,
    val feedbackWarningActive: Color,
    val feedbackWarningDefault: Color,
    val feedbackWarningAction: Color,
    val feedbackWarningDark: Color,

    //Error colors
    val feedbackErrorLight: Color,
    val feedbackErrorActive: Color,
    val feedbackErrorDefault: Color,
    val feedbackErrorAction: Color,
    val feedbackErrorDark: Color,

    //Info colors
    val feedbackInfoLight: Color,
    val feedbackInfoActive: Color,
    val feedbackInfoDefault: Color,
    val feedbackInfoAction: Color,
    val feedbackInfoDark: Color,

    // Ambient

    // Neutral colors
    val ambientNeutral10: Color,
    val ambientNeutral20: Color,
    val ambientNeutral30: Color,
    val ambientNeutral40: Color,
    val ambientNeutral50: Color,
    val ambientNeutral60: Color,
    val ambientNeutral70: Color,
    val ambientNeutral80: Color,
    val ambientNeutral90: Color,
    val ambientNeutral100: Color,

    // Opacity Neutral colors
    val opacityNeutral10: Color,
    val opacityNeutral20: Color,
    val opacityNeutral30: Color,
    val opacityNeutral40: Color,
    val opacityNeutral50: Color,

    // Grayscale
    val ambientGrayscale10: Color,
    val ambientGrayscale20: Color,
    val ambientGrayscale30: Color,
    val ambientGrayscale40: Color,
    val ambientGrayscale50: Color,
    val ambientGrayscale60: Color,
    val ambientGrayscale70: Color,
    val ambientGrayscale80: Color,
    val ambientGrayscale90: Color,
    val ambientGrayscale100: Color,

    // Opacity Grayscale colors
    val opacityGrayscale10: Color,
    val opacityGrayscale20: Color,
    val opacityGrayscale30: Color,
    val opacityGrayscale40: Color,
    val opacityGrayscale50: Color,

    // Base
    val ambientBaseDark: Color,
    val ambientBaseLight: Color,

    // Deep
    val ambientDeepDark: Color,
    val ambientDeepLight: Color,

    // Steps
    val stepLightGray: Color,
    val stepGray: Color,
    val stepDarkGray: Color,
)

/**
 * Color(Long) reads each literal as 0xAARRGGBB, so an FF prefix is fully opaque. The opacity
 * tokens reuse one RGB at growing alpha values. For example, opacityNeutral10 is 0x1A15132A, which
 * is ambientNeutral100's 15132A at alpha 0x1A = 26, about 10% of 255. The alphas 0x33, 0x4D, 0x66
 * and 0x80 give about 20%, 30%, 40% and 50%. The opacityGrayscale tokens apply the same alphas to
 * black. Some tokens repeat another's value as separate literals, so changing one does not move
 * the other: functionPrimaryAction equals functionPrimaryDefault, stepGray equals
 * ambientGrayscale50, and stepDarkGray equals ambientGrayscale80.
 */
val allosLightColors = AllosColors(
    functionPrimaryLight = Color(0xFFDCE4F7),
    functionPrimaryActive = Color(0xFF4F6BC2),
    functionPrimaryDefault = Color(0xFF1E3A8A),
    functionPrimaryAction = Color(0xFF1E3A8A),
    functionPrimaryDark = Color(0xFF14296B),
    functionSecondaryLight = Color(0xFFFFEEE5),
    functionSecondaryActive = Color(0xFFFF9A66),
    functionSecondaryDefault = Color(0xFFFF7A33),
    functionSecondaryAction = Color(0xFFE5621A),
    functionSecondaryDark = Color(0xFF8F3A0A),
    feedbackSuccessLight = Color(0xFFE6F6EC),
    feedbackSuccessActive = Color(0xFF5FC48A),
    feedbackSuccessDefault = Color(0xFF2E9E5E),
    feedbackSuccessAction = Color(0xFF23824B),
    feedbackSuccessDark = Color(0xFF14532E),
    feedbackWarningLight = Color(0xFFFFF6E0),
    feedbackWarningActive = Color(0xFFFFD166),
    feedbackWarningDefault = Color(0xFFF5B400),
    feedbackWarningAction = Color(0xFFD69E00),
    feedbackWarningDark = Color(0xFF7A5A00),
    feedbackErrorLight = Color(0xFFFDE8E8),
    feedbackErrorActive = Color(0xFFF07070),
    feedbackErrorDefault = Color(0xFFE02424),
    feedbackErrorAction = Color(0xFFC81E1E),
    feedbackErrorDark = Color(0xFF771D1D),
    feedbackInfoLight = Color(0xFFE1EFFE),
    feedbackInfoActive = Color(0xFF76A9FA),
    feedbackInfoDefault = Color(0xFF3F83F8),
    feedbackInfoAction = Color(0xFF1C64F2),
    feedbackInfoDark = Color(0xFF233876),
    ambientNeutral10 = Color(0xFFF7F6FB),
    ambientNeutral20 = Color(0xFFEDEBF5),
    ambientNeutral30 = Color(0xFFDCD9EA),
    ambientNeutral40 = Color(0xFFC3BFD8),
    ambientNeutral50 = Color(0xFFA19CBC),
    ambientNeutral60 = Color(0xFF7F7A9C),
    ambientNeutral70 = Color(0xFF5F5A7C),
    ambientNeutral80 = Color(0xFFCCCCCC),
    ambientNeutral90 = Color(0xFF2B2842),
    ambientNeutral100 = Color(0xFF15132A),
    opacityNeutral10 = Color(0x1A15132A),
    opacityNeutral20 = Color(0x3315132A),
    opacityNeutral30 = Color(0x4D15132A),
    opacityNeutral40 = Color(0x6615132A),
    opacityNeutral50 = Color(0x8015132A),
    ambientGrayscale10 = Color(0xFFF5F5F5),
    ambientGrayscale20 = Color(0xFFEBEBEB),
    ambientGrayscale30 = Color(0xFFD6D6D6),
    ambientGrayscale40 = Color(0xFFBDBDBD),
    ambientGrayscale50 = Color(0xFF9E9E9E),
    ambientGrayscale60 = Color(0xFF7A7A7A),
    ambientGrayscale70 = Color(0xFF5C5C5C),
    ambientGrayscale80 = Color(0xFF424242),
    ambientGrayscale90 = Color(0xFF292929),
    ambientGrayscale100 = Color(0xFF141414),
    opacityGrayscale10 = Color(0x1A000000),
    opacityGrayscale20 = Color(0x33000000),
    opacityGrayscale30 = Color(0x4D000000),
    opacityGrayscale40 = Color(0x66000000),
    opacityGrayscale50 = Color(0x80000000),
    ambientBaseDark = Color(0xFF000000),
    ambientBaseLight = Color(0xFFFFFFFF),
    ambientDeepDark = Color(0xFF1E1B33),
    ambientDeepLight = Color(0xFFF9F9FB),
    stepLightGray = Color(0xFFE0E0E0),
    stepGray = Color(0xFF9E9E9E),
    stepDarkGray = Color(0xFF424242),
)

/**
 * Being static, a new provided value recomposes the whole subtree under the provider, not just
 * the readers.
 */
val LocalAllosColors = staticCompositionLocalOf { allosLightColors }
