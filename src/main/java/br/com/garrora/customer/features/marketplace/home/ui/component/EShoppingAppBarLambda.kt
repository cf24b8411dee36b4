/*
 * A click handler in which a single class serves several home-screen targets, picked by classId.
 * invoke reads the lazily supplied ViewModel, casts it to the type that id expects, and calls a
 * navigation method with the activity. Because the Lazy is read only inside invoke, the ViewModel
 * is resolved on the first click, not at construction. A delegate that holds a different type than
 * its id expects fails with ClassCastException on click.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.activity.ComponentActivity
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingAppBarViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingDepartmentListViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHighlightStoresViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingPersonalShopperViewModel
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.customer.features.store.navigation.StoreNavigationImpl
import br.com.garrora.navigation.LinkAppFeatureNavigationImpl

/**
 * Ids 0 to 2 expect EShoppingAppBarViewModel (search, favourites, cart). Id 3 expects the
 * department-list ViewModel. Ids 4 to 6 expect the highlight-stores ViewModel. Any other id
 * expects the personal-shopper ViewModel.
 */
class EShoppingAppBarLambda(
    private val activity: ComponentActivity,
    private val viewModelDelegate: Lazy<Any?>,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                // navigation is cast to MarketplaceNavigationImpl to reach
                // openProductSearchActivity, which is called with null for both of its optional
                // arguments.
                val viewModel = viewModelDelegate.value as EShoppingAppBarViewModel
                (viewModel.navigation as MarketplaceNavigationImpl).openProductSearchActivity(
                    activity,
                    null,
                    null
                )
            }
            1 -> {
                val viewModel = viewModelDelegate.value as EShoppingAppBarViewModel
                (viewModel.navigation as MarketplaceNavigationImpl).openFavoriteProductsListActivity(
                    activity
                )
            }
            2 -> {
                val viewModel = viewModelDelegate.value as EShoppingAppBarViewModel
                (viewModel.navigation as MarketplaceNavigationImpl).openCartActivity(
                    activity
                )
            }
            3 -> {
                // storeNavigation must actually be a StoreNavigationImpl, and the department list
                // opens with a null second argument.
                val viewModel = viewModelDelegate.value as EShoppingDepartmentListViewModel
                (viewModel.storeNavigation as StoreNavigationImpl).openDepartmentListActivity(
                    activity,
                    null
                )
            }
            // Ids 4, 5 and 6 run the same call, so any of them opens the stores screen.
            4 -> {
                val viewModel = viewModelDelegate.value as EShoppingHighlightStoresViewModel
                viewModel.marketplaceNavigation.openStoresActivity(
                    activity
                )
            }
            5 -> {
                val viewModel = viewModelDelegate.value as EShoppingHighlightStoresViewModel
                viewModel.marketplaceNavigation.openStoresActivity(
                    activity
                )
            }
            6 -> {
                val viewModel = viewModelDelegate.value as EShoppingHighlightStoresViewModel
                viewModel.marketplaceNavigation.openStoresActivity(
                    activity
                )
            }
            else -> {
                // This branch catches every id not matched above, including negatives and values
                // from 7 up, such as 9.
                val viewModel = viewModelDelegate.value as EShoppingPersonalShopperViewModel
                (viewModel.linkAppFeatureNavigation as LinkAppFeatureNavigationImpl).openWhatsappByLink(
                    activity
                )
            }
        }
    }
}
