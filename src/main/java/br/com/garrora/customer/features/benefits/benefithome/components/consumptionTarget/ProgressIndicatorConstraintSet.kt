/*
 * Constraint-set builder. It creates a reference for layout id upgrade_incentive_indicator, which
 * must match the composable's layoutId, and constrains it through ProgressIndicatorRefConstraints.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.constraintlayout.compose.ConstraintSetScope

internal object ProgressIndicatorConstraintSet : (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        scope.apply {
            val indicatorRef = createRefFor("upgrade_incentive_indicator")
            constrain(indicatorRef, ProgressIndicatorRefConstraints)
        }

    }
}
