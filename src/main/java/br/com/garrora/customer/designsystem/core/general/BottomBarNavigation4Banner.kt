/*
 * Builds the animated content that shows a CookieBanner. The banner's action uses the same lazy
 * helper and visibility state that the caller passes in, so pressing it changes the caller's flag.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import kotlin.Lazy

internal fun BottomBarNavigation4Banner(
    cookieBannerHelper: Lazy<CookieBannerHelper>,
    visible: MutableState<Boolean>,
): (@Composable AnimatedVisibilityScope.() -> kotlin.Unit) = {
        CookieBanner(BottomBarNavigation4CookieAction(cookieBannerHelper, visible))
    }
