/*
 * Builds the composable that renders one loaded section item for a slot index. It casts the item
 * to that slot's data type and wires each click to `EShoppingPromotionBarActions` or
 * `EShoppingAppBarActions` with the matching index. A callback index must match both the item type
 * the section passes on click and the view model behind `viewModel`. Otherwise a click throws a
 * cast exception.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHighlightStoresViewModel
import br.com.garrora.customer.model.marketplace.home.EShoppingBannerResponse
import br.com.garrora.customer.model.marketplace.home.HighlightStore
import br.com.garrora.customer.model.marketplace.home.PromotionBarResponse
import br.com.garrora.customer.model.marketplace.personalshopper.PersonalShopperInfo

/**
 * Covers the unchecked `List` casts. Elements are not checked at the cast, so a wrong element type
 * only fails when an element is used.
 */
@Suppress("UNCHECKED_CAST")
internal fun EShoppingPromotionBarSections(
    activity: ComponentActivity,
    viewModel: Lazy<ViewModel>,
    index: Int
): @Composable (Any) -> Unit = { item: Any ->
    when (index) {
        // Click index 0 expects a `Deeplink` item.
        0 -> PromotionBar(
            false,
            data = item as PromotionBarResponse,
            onClick = EShoppingPromotionBarActions(activity, viewModel, 0)
        )

        // The response type of this section is not part of the app, so it can never be shown.
        1 -> throw ClassCastException()

        // Clicks go to `EShoppingAppBarActions` with index 7, not to the promotion bar actions.
        5 -> PersonalShopper(
            data = (item as PersonalShopperInfo),
            onClick = EShoppingAppBarActions(
                activity,
                viewModel,
                7
            ),
        )

        // Gets two callbacks. Action index 2 opens the stores screen, and action index 3 throws
        // `ClassCastException` when fired.
        2 -> {
            val content = item as List<Any>
            StoreListCarousel(
                content,
                false,
                EShoppingPromotionBarActions(activity, viewModel, 2),
                EShoppingPromotionBarActions(activity, viewModel = viewModel, index = 3)
            )
        }

        3 -> {
            val content = item as List<Any>
            // An empty list renders neither the department header nor the carousel.
            if (content.isNotEmpty()) {
                DepartmentSectionName(
                    false,
                    onClicked = EShoppingAppBarActions(activity, viewModel, 3)
                )
                DepartmentCarousel(
                    content,
                    onClick = EShoppingPromotionBarActions(activity, viewModel = viewModel, index = 5),
                    false
                )
            }
        }

        4 -> {
            val content = item as List<HighlightStore>
            when {
                // The store count picks the layout. Two stores use the two-store section, three
                // use the three-store section, and four or more use the four-store section. Zero
                // or one store renders nothing.
                content.size == 2 -> {
                    // For two stores, view-all uses app bar index 4 and clicks use action index 6.
                    // Each larger layout shifts both indices up by one.
                    HighlightTwoStoresSection(
                        viewModel = viewModel.value as EShoppingHighlightStoresViewModel,
                        viewAll = EShoppingAppBarActions(activity, viewModel = viewModel, index = 4),
                        stores = content,
                        onClick = EShoppingPromotionBarActions(activity, viewModel = viewModel, index = 6)
                    )
                }

                content.size == 3 -> {
                    HighlightThreeStoresSection(
                        viewModel = viewModel.value as EShoppingHighlightStoresViewModel,
                        storeList = content,
                        viewAll = EShoppingAppBarActions(activity, viewModel = viewModel, index = 5),
                        onClick = EShoppingPromotionBarActions(activity, viewModel = viewModel, index = 7)
                    )
                }

                content.size > 3 -> {
                    HighlightFourStoresSection(
                        viewModel = viewModel.value as EShoppingHighlightStoresViewModel,
                        storeList = content,
                        viewAll = EShoppingAppBarActions(activity, viewModel = viewModel, index = 6),
                        onClick = EShoppingPromotionBarActions(activity, viewModel = viewModel, index = 8)
                    )
                }
            }
        }

        else -> BannerCarousel(
            item as List<EShoppingBannerResponse>,
            onItemClick = EShoppingPromotionBarActions(activity, viewModel, 10),
        )
    }
}
