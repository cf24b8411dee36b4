/*
 * Adapts the loaded shortcuts state to the carousel content composable. The flags, the navigation
 * and the shared login-dialog state pass straight through, and the Android context comes from the
 * composition.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import co.callarel.customer.widget.implementation.alloshortcutscarousel.domain.AllosShortcutComponentDomain
import co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation.AllosShortcutNavigation
import co.callarel.customer.widget.implementation.alloshortcutscarousel.ui.components.AllosHomeShortcutCarouselContent

/**
 * The loaded shortcuts carousel; data is the list the view model stored.
 */
@Composable
fun AllosHomeShortcutCarousel(
    data: Any,
    allosShortcutNavigation: AllosShortcutNavigation,
    isWalletFeatureToggled: Boolean,
    isLogged: Boolean,
    isLoginDialogVisible: MutableState<Boolean>
) {
    // data must be a List or the cast throws. Elements of any other type are dropped, so a list
    // holding no AllosShortcutComponentDomain gives an empty carousel.
    AllosHomeShortcutCarouselContent(
        shortcutList = (data as List<*>).filterIsInstance<AllosShortcutComponentDomain>(),
        context = LocalContext.current,
        isFeatureBenefitEnabled = isWalletFeatureToggled,
        isUserLogged = isLogged,
        shortcutNavigation = allosShortcutNavigation,
        showDialog = isLoginDialogVisible
    )
}
