/*
 * Builds the constraint set for the two-button row. It makes a reference for each layout id and
 * constrains each button against the other.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope

object ButtonGroupConstraintSet : Function1<ConstraintSetScope, Unit> {
    override fun invoke(scope: ConstraintSetScope) {
        // Referências
        val clearButton = scope.createRefFor(
            "garroRaBottomSheetButtonGroupClearButton"
        )
        // Both id strings must equal the layoutId values set in ButtonGroupContent, or these
        // constraints are not matched to the buttons.
        val applyButton = ConstrainedLayoutReference("garroRaBottomSheetButtonGroupApplyButton")

        // Constraints do botão Clear
        scope.constrain(
            clearButton,  ClearButtonConstraints(applyButton)
        )

        // Constraints do botão Apply
        scope.constrain(
            applyButton,  ApplyButtonConstraints(clearButton)
        )
    }
}
