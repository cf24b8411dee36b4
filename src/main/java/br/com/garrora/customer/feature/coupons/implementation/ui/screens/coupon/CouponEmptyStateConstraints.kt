/*
 * A constraint block that pins a composable's top to its parent's top and leaves its bottom free.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import androidx.constraintlayout.compose.ConstrainScope

internal object CouponEmptyStateConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            // Linking both start and end to the parent centres the composable horizontally at the
            // default bias.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
