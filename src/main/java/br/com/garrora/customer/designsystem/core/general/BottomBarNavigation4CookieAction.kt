/*
 * Returns the cookie banner's click handler. It reads the lazy helper, stores true under
 * "CONSENT_MODE" in Hawk, and then flips the shared visibility flag. The flag is inverted, not
 * forced to false, so a hidden banner would become visible.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.runtime.MutableState

import com.orhanobut.hawk.Hawk

import kotlin.Lazy

internal fun BottomBarNavigation4CookieAction(
    cookieBannerHelper: Lazy<CookieBannerHelper>,
    visible: MutableState<Boolean>,
): (() -> kotlin.Unit) = {
        // resolves the helper before the consent is stored
        cookieBannerHelper.value
        Hawk.put("CONSENT_MODE", true)
        visible.value = !visible.value
    }
