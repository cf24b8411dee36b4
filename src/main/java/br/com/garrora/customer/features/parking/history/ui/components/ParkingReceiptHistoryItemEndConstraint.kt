/*
 * Constraint block for a Compose ConstraintLayout item that pins it to the parent's end with a
 * 16dp margin and centres it vertically between top and bottom.
 */
package br.com.garrora.customer.features.parking.history.ui.components

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.Dimensions

object ParkingReceiptHistoryItemEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(parent.top)
            end.linkTo(parent.end, Dimensions.dimen_16dp)
            bottom.linkTo(parent.bottom)
        }
    }
}
