/*
 * Creates view models for the home, menu, tracking, checkout, cart, e-shopping and order screens
 * on demand, picking the class from a numeric classId fixed at construction. Invoking the object
 * as a function calls createViewModel, which maps the id to a class. It then calls resolve, which
 * asks Koin for that class using the activity's view model store, default creation extras and Koin
 * scope, together with the stored qualifier. Nothing is cached in this object, so each invocation
 * goes through Koin again, and the activity's store decides whether an existing instance is
 * returned.
 */
package br.com.garrora.customer.features.home.hub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

import br.com.garrora.customer.features.home.hometeste.HomeViewModel
import br.com.garrora.customer.features.home.hub.viewmodel.LoggedWelcomeViewModel
import br.com.garrora.customer.features.home.info.ShoppingInfoViewModel
import br.com.garrora.customer.features.home.othersmenu.OthersMenuViewModel
import br.com.garrora.customer.features.home.othersmenu.tracking.MenuTrackingViewModel
import br.com.garrora.customer.features.home.servicesmall.ServicesMallListViewModel
import br.com.garrora.customer.features.home.tracking.HomeTrackingViewModel
import br.com.garrora.customer.features.marketplace.cart.CartViewModel
import br.com.garrora.customer.features.marketplace.checkout.CheckoutViewModel
import br.com.garrora.customer.features.marketplace.checkout.addresssearch.AddressSearchViewModel
import br.com.garrora.customer.features.marketplace.checkout.benefit.BenefitCheckoutViewModel
import br.com.garrora.customer.features.marketplace.checkout.products.CheckoutProductsViewModel
import br.com.garrora.customer.features.marketplace.checkout.receipt.ReceiptViewModel
import br.com.garrora.customer.features.marketplace.favoriteproducts.FavoriteProductsListViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingAppBarViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingBannerCarouselViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingDeliveryBarViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingDepartmentListViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHighlightStoresViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHomeViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingPersonalShopperViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingProductCarouselViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingPromotionBarViewModel
import br.com.garrora.customer.features.marketplace.order.OrderViewModel
import br.com.garrora.customer.features.marketplace.orderdetails.OrderDetailsViewModel
import br.com.garrora.customer.features.marketplace.orderrating.OrderRatingViewModel

import kotlin.reflect.KClass

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.StringQualifier

/**
 * The qualifier may be null, which resolves the unqualified Koin definition; classId is a private
 * val, so one initializer always maps to the same class.
 */
class HomeActivityQualifiedViewModelInitializer(
    private val activity: ComponentActivity, private val qualifier: StringQualifier?,
    private val classId: Int,
) : () -> ViewModel {
    override fun invoke(): ViewModel = this.createViewModel()

    /**
     * Several ids share a class: 3 and 5 both give OthersMenuViewModel, 2, 6 and 8 give
     * HomeTrackingViewModel, and 17 and 26 give EShoppingHomeViewModel. Every id outside 0 to 28,
     * negatives included, falls through to OrderRatingViewModel, so an unexpected id still returns
     * a view model instead of throwing.
     */
    private fun createViewModel(): ViewModel = when (this.classId) {
        0 -> resolve(HomeViewModel::class)
        1 -> resolve(ShoppingInfoViewModel::class)
        2 -> resolve(HomeTrackingViewModel::class)
        3 -> resolve(OthersMenuViewModel::class)
        4 -> resolve(MenuTrackingViewModel::class)
        5 -> resolve(OthersMenuViewModel::class)
        6 -> resolve(HomeTrackingViewModel::class)
        7 -> resolve(ServicesMallListViewModel::class)
        8 -> resolve(HomeTrackingViewModel::class)
        9 -> resolve(LoggedWelcomeViewModel::class)
        10 -> resolve(CheckoutViewModel::class)
        11 -> resolve(AddressSearchViewModel::class)
        12 -> resolve(BenefitCheckoutViewModel::class)
        13 -> resolve(CheckoutProductsViewModel::class)
        14 -> resolve(ReceiptViewModel::class)
        15 -> resolve(FavoriteProductsListViewModel::class)
        16 -> resolve(CartViewModel::class)
        17 -> resolve(EShoppingHomeViewModel::class)
        18 -> resolve(EShoppingAppBarViewModel::class)
        19 -> resolve(EShoppingDeliveryBarViewModel::class)
        20 -> resolve(EShoppingDepartmentListViewModel::class)
        21 -> resolve(EShoppingHighlightStoresViewModel::class)
        22 -> resolve(EShoppingPersonalShopperViewModel::class)
        23 -> resolve(EShoppingProductCarouselViewModel::class)
        24 -> resolve(EShoppingPromotionBarViewModel::class)
        25 -> resolve(EShoppingBannerCarouselViewModel::class)
        26 -> resolve(EShoppingHomeViewModel::class)
        27 -> resolve(OrderViewModel::class)
        28 -> resolve(OrderDetailsViewModel::class)
        else -> resolve(OrderRatingViewModel::class)
    }

    // Resolves the view model from Koin in the activity's view model store, using the given qualifier
    @OptIn(KoinInternalApi::class)
    private fun <T : ViewModel> resolve(viewModelClass: KClass<T>): ViewModel {
        // Reading viewModelStore before the activity is attached to its application throws, so
        // this must only run once the activity has reached onCreate.
        val viewModelStore = activity.viewModelStore
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()
        // No key and no definition parameters are passed, so the Koin definition receives no
        // runtime parameters and the store lookup uses no custom key.
        return resolveViewModel(viewModelClass, viewModelStore, null, defaultViewModelCreationExtras, qualifier, koinScope, null)
    }
}
