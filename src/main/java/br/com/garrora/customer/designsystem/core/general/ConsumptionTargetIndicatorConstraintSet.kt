/*
 * Constraint set that gives the element with layout id "upgrade_incentive_indicator" the end, top
 * and bottom placement from ConsumptionTargetIndicatorConstrainBlock. That id must match the
 * icon's layoutId.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.constraintlayout.compose.ConstraintSetScope

object ConsumptionTargetIndicatorConstraintSet : (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        scope.constrain(
            ref = scope.createRefFor(id = "upgrade_incentive_indicator"),
            constrainBlock = ConsumptionTargetIndicatorConstrainBlock
        )
    }
}
