/*
 * Maps a home-screen slot index to the composable section that renders it, passing each one the
 * activity and the refresh count. It returns a composable lambda instead of emitting content, so
 * the caller decides when to invoke it. Indices 0 to 5 each pick one section, and any other index,
 * negatives included, renders the banner carousel.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import br.com.garrora.customer.designsystem.components.marketplace.storefamous.presentation.ui.StoreFamousSection
import br.com.garrora.customer.designsystem.components.marketplace.storelist.presentation.ui.StoreListCarouselSection

internal fun EShoppingPromotionBarContent(
    activity: ComponentActivity,
    refreshCount: Int,
    index: Int
) = @Composable {
    when (index) {
        0 -> EShoppingPromotionBar(
            activity,
            refreshCount
        )

        1 -> StoreFamousSection(
            activity,
            refreshCount
        )

        2 -> StoreListCarouselSection(
            activity,
            refreshCount
        )

        3 -> EShoppingDepartmentList(
            activity,
            refreshCount
        )

        4 -> EShoppingHighlightStores(
            activity,
            refreshCount
        )
        5 -> EShoppingPersonalShopper(
            activity,
            refreshCount
        )
        else -> EShoppingBannerCarousel(
            activity,
            refreshCount
        )
    }
}
