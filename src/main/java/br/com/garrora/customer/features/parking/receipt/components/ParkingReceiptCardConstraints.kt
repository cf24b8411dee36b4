/*
 * Pins the element to its parent's top edge and to both horizontal edges, leaving the bottom
 * unconstrained.
 */
package br.com.garrora.customer.features.parking.receipt.components

import androidx.constraintlayout.compose.ConstrainScope

object ParkingReceiptCardConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.top.linkTo(parent.top)
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
    }
}
