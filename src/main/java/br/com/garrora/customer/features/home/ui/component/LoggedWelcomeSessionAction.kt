/*
 * Turns a tap in the logged-in welcome block into navigation: the instance is itself a no-argument
 * function, and invoking it opens favorites or the cart depending on kind.
 */
package br.com.garrora.customer.features.home.ui.component

import android.app.Activity
import br.com.garrora.customer.features.home.hub.viewmodel.LoggedWelcomeViewModel
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl

class LoggedWelcomeSessionAction(
    private val viewModel: LoggedWelcomeViewModel,
    private val activity: Activity,
    private val kind: Int,
) : (() -> Unit) {
    override fun invoke() = navigate()

    // kind 0 abre a lista de favoritos; qualquer outro valor abre o carrinho
    fun navigate() {
        when (kind) {
            // Both branches cast the view model's navigation to MarketplaceNavigationImpl, so any
            // other implementation throws ClassCastException here.
            0 -> (viewModel.marketplaceNavigation as MarketplaceNavigationImpl).openFavoriteProductsListActivity(activity)
            else -> (viewModel.marketplaceNavigation as MarketplaceNavigationImpl).openCartActivity(activity)
        }
    }
}
