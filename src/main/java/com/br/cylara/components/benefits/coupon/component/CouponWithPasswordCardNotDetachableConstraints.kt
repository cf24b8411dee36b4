/*
 * Pins the not-detachable part, as applied by CouponWithPasswordCardConstraints, to its parent's
 * start, top and end, leaving its bottom free.
 */
package com.br.cylara.components.benefits.coupon.component

import androidx.constraintlayout.compose.ConstrainScope

internal object CouponWithPasswordCardNotDetachableConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = scope.run {

        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
