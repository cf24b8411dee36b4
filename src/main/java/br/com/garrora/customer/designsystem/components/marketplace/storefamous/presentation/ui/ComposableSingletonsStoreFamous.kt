/*
 * Shared composable lambda that emits the section title, then the famous store carousel, in that
 * order.
 */
package br.com.garrora.customer.designsystem.components.marketplace.storefamous.presentation.ui

import androidx.compose.runtime.Composable

internal val storeFamousContent: @Composable () -> Unit = {
    //Section Name
    SectionNameFamousStore()

    StoreFamousCarousel()
}
