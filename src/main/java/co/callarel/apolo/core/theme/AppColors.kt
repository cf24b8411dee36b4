/*
 * Defines the app's colour palette as one immutable value, builds its single light instance and
 * exposes it to composables through a composition local whose default is that same instance.
 * Screens read a colour as LocalAppColors.current plus a field name. AppTheme provides
 * appLightColors explicitly, so the default only matters for content composed outside that theme.
 * Several fields hold equal values but are separate properties, so editing one leaves the others
 * unchanged.
 */
package co.callarel.apolo.core.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * This is an immutable set of theme colours; equals, hashCode and toString give value semantics
 * over all of them.
 */
@Immutable
data class AppColors(
    // General
    val colorOrange: Color,
    val colorSoftOrange: Color,
    val colorGrey: Color,

    // Steps
    val stepLightGray: Color,
    val stepLightGray2: Color,
    val stepGrayMedium: Color,
    val stepGray: Color,
    val stepDarkGray: Color,
    val stepGrayFive: Color,
    val stepGreen: Color,
    val stepYellow: Color,
    val stepOrange: Color,
    val stepRed: Color,
    val stepPink: Color,

    // Extra
    val rippleEffect: Color,
    val bannerPurple: Color,
    val lightTransparent: Color,
    val darkTransparent: Color,
    val gradientStarTop: Color,
    val gradientStarBottom: Color,
    val bottomBarBackgroud: Color,
    val loadingScreenBackgroud: Color,

    // Primary (Main palette)
    val colorPrimary: Color,
    val colorPrimaryAlpha: Color,
    val colorPrimaryDark: Color,
    val colorPrimaryLight: Color,
    val colorPrimaryBackground: Color,
    val colorPrimaryBackgroundLight: Color,
    val colorPrimaryLightAlpha: Color,
    val colorPrimaryExtraLight: Color,
    val colorPrimaryUltraLight: Color,

    // Accents
    val colorAccent: Color,
    val colorInputError: Color,
    val primaryGradientLight: Color,
    val primaryGradientDark: Color,
)

/**
 * The only AppColors instance built here, with every field passed by name, so argument order need
 * not follow the class. Some entries share a value: colorPrimary and bannerPurple, colorGrey and
 * stepGray, colorPrimaryBackground and colorPrimaryExtraLight, colorPrimaryBackgroundLight and
 * colorPrimaryUltraLight, and gradientStarBottom and colorOrange. Each is set on its own, so
 * changing one shade means updating every entry that carries it.
 */
val appLightColors = AppColors(
    colorOrange = Color(0xFFFF7A33),
    colorSoftOrange = Color(0xFFFFB74D),
    colorGrey = Color(0xFF9E9E9E),
    stepLightGray = Color(0xFFE0E0E0),
    stepLightGray2 = Color(0xFFF5F5F5),
    stepGrayMedium = Color(0xFF757575),
    stepGray = Color(0xFF9E9E9E),
    stepDarkGray = Color(0xFF424242),
    stepGrayFive = Color(0xFF555555),
    stepGreen = Color(0xFF2E7D32),
    stepYellow = Color(0xFFF5B400),
    stepOrange = Color(0xFFF57C00),
    stepRed = Color(0xFFE02424),
    stepPink = Color(0xFFE91E63),
    rippleEffect = Color(0x1F000000),
    bannerPurple = Color(0xFF1E3A8A),
    lightTransparent = Color(0x80FFFFFF),
    darkTransparent = Color(0x80000000),
    gradientStarTop = Color(0xFFFFD166),
    gradientStarBottom = Color(0xFFFF7A33),
    bottomBarBackgroud = Color(0xFFFFFFFF),
    loadingScreenBackgroud = Color(0xCCFFFFFF),
    colorPrimary = Color(0xFF1E3A8A),
    colorPrimaryAlpha = Color(0x801E3A8A),
    colorPrimaryDark = Color(0xFF14296B),
    colorPrimaryLight = Color(0xFF4F6BC2),
    colorPrimaryBackground = Color(0xFFDCE4F7),
    colorPrimaryBackgroundLight = Color(0xFFEEF2FB),
    colorPrimaryLightAlpha = Color(0x1A4F6BC2),
    colorPrimaryExtraLight = Color(0xFFDCE4F7),
    colorPrimaryUltraLight = Color(0xFFEEF2FB),
    colorAccent = Color(0xFFFF6F00),
    colorInputError = Color(0xFFD32F2F),
    primaryGradientLight = Color(0xFF4F6BC2),
    primaryGradientDark = Color(0xFF14296B),
)

/**
 * staticCompositionLocalOf does not track individual reads, so providing a different AppColors
 * recomposes the whole provided subtree. Without a provider, current returns appLightColors
 * instead of failing.
 */
val LocalAppColors = staticCompositionLocalOf { appLightColors }
