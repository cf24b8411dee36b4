package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.compose.runtime.Composable

/**
 * Stateless, so one shared object serves every call.
 */
internal object EShoppingProductCarouselLambda1 {
    // Renders nothing; the index is ignored.
    @Composable
    operator fun invoke(index: Int) {
    }
}
