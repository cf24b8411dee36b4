/*
 * Constraint block for a ConstraintLayout child that pins it near the parent's bottom, with side
 * margins and full width.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import co.callarel.apolo.core.theme.Dimensions

private object ConstrainToParent2 : (ConstrainScope) -> Unit {
    /**
     * The insets are 24 dp at start and end and 102 dp at the bottom, and no top constraint is
     * set.
     */
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        start.linkTo(parent.start, Dimensions.dimen_24dp)
        end.linkTo(parent.end, Dimensions.dimen_24dp)
        bottom.linkTo(parent.bottom, Dimensions.dimen_102dp)
        width = Dimension.matchParent
    }
}
