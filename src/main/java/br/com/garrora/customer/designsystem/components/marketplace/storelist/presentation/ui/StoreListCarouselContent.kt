/*
 * Internal composable that shows the store list carousel with hasAllItem enabled.
 */
package br.com.garrora.customer.designsystem.components.marketplace.storelist.presentation.ui

import androidx.compose.runtime.Composable

@Composable
internal fun StoreListCarouselContent() {
    StoreListCarousel(
        hasAllItem = true
    )
}
