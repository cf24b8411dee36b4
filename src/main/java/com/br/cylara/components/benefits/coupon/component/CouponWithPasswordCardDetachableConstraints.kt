/*
 * Pins a composable's start, end and top to its parent in a ConstraintLayout, leaving its bottom
 * unconstrained.
 */
package com.br.cylara.components.benefits.coupon.component

import androidx.constraintlayout.compose.ConstrainScope

internal object CouponWithPasswordCardDetachableConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = scope.run {

        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
    }
}
