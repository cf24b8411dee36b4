/*
 * Builds the click callbacks for the e-shopping home sections. Given a slot index, it returns a
 * lambda that casts the clicked item, and the lazily supplied view model, to the types that slot
 * expects, then hands off to that view model's navigation or click handler. The view model is read
 * through `Lazy.value` only when a click fires, so building a callback does not create it. If the
 * index, view model type and item type do not match, a `ClassCastException` is thrown at click
 * time. Any unmatched index falls through to the department product carousel handler.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import br.com.garrora.customer.designsystem.components.marketplace.storelist.presentation.viewmodel.StoreListCarouselViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingBannerCarouselViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHighlightStoresViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingProductCarouselViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingPromotionBarViewModel
import br.com.garrora.customer.features.store.departmentdetails.viewmodel.DepartmentProductCarouselViewModel
import br.com.garrora.customer.model.marketplace.Category
import br.com.garrora.customer.model.marketplace.ProductSearchListItem
import br.com.garrora.customer.model.marketplace.Store
import br.com.garrora.customer.model.marketplace.home.Deeplink
import br.com.garrora.customer.model.marketplace.home.EShoppingBannerResponse
import br.com.garrora.customer.model.marketplace.home.EShoppingRedirectType
import br.com.garrora.customer.model.marketplace.home.HighlightStore
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal fun EShoppingPromotionBarActions(
    activity: ComponentActivity,
    viewModel: Lazy<ViewModel>,
    index: Int
): (Any) -> Unit = { item: Any ->
    when (index) {
        // Wraps the deeplink's link in a one-entry map under the key "deeplink" before navigating.
        0 -> (viewModel.value as EShoppingPromotionBarViewModel).linking.navigate(
            mapOf("deeplink" to (item as Deeplink).link)
        )

        // The clicked item is ignored, so any item opens the same stores screen.
        2 -> (viewModel.value as StoreListCarouselViewModel).marketplaceNavigation.openStoresActivity()

        // The item type of these callbacks is not part of the app, so they can never be handled.
        3, 5 -> throw ClassCastException()

        // Slots 6, 7 and 8 are the click indices used by the two-, three- and four-store highlight
        // sections, and all of them share this handler.
        6, 7, 8 -> (viewModel.value as EShoppingHighlightStoresViewModel).onClick(
            activity,
            item as HighlightStore
        )

        // Both ids are converted with `toInt()` before the product details screen is opened.
        9 -> {
            (viewModel.value as EShoppingProductCarouselViewModel).navigation.openProductDetailsActivity(
                activity,
                (item as ProductSearchListItem).productId.toInt(),
                item.itemId.toInt()
            )
        }

        // The banner's `redirectType` picks the destination, and `redirectKey` carries that
        // destination's id or text.
        10 -> {
            item as EShoppingBannerResponse
            val viewModel = (viewModel.value as EShoppingBannerCarouselViewModel)
            // A null `redirectType` skips navigation and goes to the Crashlytics branch below. A
            // non-null type that is not listed reaches the empty else branch and does nothing.
            item.redirectType?.let {
                when (item.redirectType) {
                    EShoppingRedirectType.PRODUCT -> {
                        viewModel.marketplaceNavigation.openProductDetailsActivity(
                            activity,
                            item.redirectKey.toInt()
                        )
                    }

                    // `STORE` and `SPOTLIGHT` both build a `Store` from the redirect key alone.
                    EShoppingRedirectType.STORE, EShoppingRedirectType.SPOTLIGHT -> {
                        val store = Store(item.redirectKey)
                        viewModel.marketplaceNavigation.openStoreActivity(activity, store)
                    }

                    EShoppingRedirectType.SUBCATEGORY -> {
                        // The key becomes the only subcategory id, so a key of "42" gives
                        // `subCategoryIds` [42]. The banner title is passed along with it.
                        val category = Category(subCategoryIds = mutableListOf(item.redirectKey.toInt()))
                        viewModel.marketplaceNavigation.openProductSearchResultActivity(
                            activity,
                            category,
                            item.title,
                            null
                        )
                    }

                    // The redirect key is passed through unchanged, with no numeric conversion.
                    EShoppingRedirectType.FEATURED_OFFER -> {
                        viewModel.marketplaceNavigation.openFeaturedProductActivity(
                            activity,
                            item.redirectKey
                        )
                    }

                    EShoppingRedirectType.SEARCH -> {
                        viewModel.marketplaceNavigation.openProductSearchActivity(activity, item.redirectKey, null)
                    }

                    // `WHATSAPP` ignores the redirect key.
                    EShoppingRedirectType.WHATSAPP -> {
                        viewModel.linkAppFeatureNavigation.openWhatsappByLink(activity)
                    }

                    else -> { /** NA */
                    }
                }
            } ?: run {
                // Only records the problem; the user sees no navigation.
                FirebaseCrashlytics.getInstance().recordException(Exception("Redirect Type not recognized"))
            }
        }

        else -> {
            (viewModel.value as DepartmentProductCarouselViewModel).navigation.openProductDetailsActivity(
                activity,
                (item as ProductSearchListItem).productId.toInt(),
                item.itemId.toInt()
            )
        }
    }
}
