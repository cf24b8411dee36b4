/*
 * Builds a constraint set that ties the coupon snackbar's message and action label together by
 * layout id, constraining each one relative to the other through ShimmerLoadConstraint with the
 * values 5 and 6.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import dalsanex.presentation.ui.ShimmerLoadConstraint

object SnackBarConstraints : (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        // These id strings must match the layoutId given to the laid-out composables, or the
        // constraints do not reach them.
        val couponMessageRef: ConstrainedLayoutReference = scope.createRefFor("screen_coupon_snackbar_message")
        val couponActionLabelRef: ConstrainedLayoutReference = scope.createRefFor("screen_coupon_snackbar_action_label")
        scope.constrain(couponMessageRef, ShimmerLoadConstraint(couponActionLabelRef, 5))
        scope.constrain(couponActionLabelRef, ShimmerLoadConstraint(couponMessageRef, 6))
    }
}
