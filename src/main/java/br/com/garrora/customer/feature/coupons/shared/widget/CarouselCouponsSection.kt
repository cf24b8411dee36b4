package br.com.garrora.customer.feature.coupons.shared.widget

import androidx.compose.runtime.Composable

/**
 * Public contract for the coupons carousel UI section.
 */
interface CarouselCouponsSection {
    @Composable
    fun CarouselComponent()
}
