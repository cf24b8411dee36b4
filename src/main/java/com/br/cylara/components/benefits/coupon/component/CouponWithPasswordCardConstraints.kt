package com.br.cylara.components.benefits.coupon.component

import androidx.constraintlayout.compose.ConstraintSetScope

/**
 * Constraints for the coupon card's not-detachable part, its divider and its detachable part.
 */
internal object CouponWithPasswordCardConstraints : (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope): Unit = scope.run {

        // These ids must match the layoutId values set on the children, or their constraints are
        // not applied.
        val couponCardNotDetachable = createRefFor("couponCardNotDetachable")
        val couponCardDivider = createRefFor("couponCardDivider")
        val couponCardDetachable = createRefFor("couponCardDetachable")

        // Heads the stack: it is anchored to the parent's top, and the divider and detachable part
        // chain below it.
        constrain(couponCardNotDetachable, CouponWithPasswordCardNotDetachableConstraints)

        // The divider goes below the not-detachable part
        constrain(couponCardDivider) {
            top.linkTo(couponCardNotDetachable.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        // The detachable part goes below the divider
        constrain(couponCardDetachable) {
            top.linkTo(couponCardDivider.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
