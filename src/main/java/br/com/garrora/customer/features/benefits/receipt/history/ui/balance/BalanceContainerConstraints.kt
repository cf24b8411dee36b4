/*
 * Pins a composable to its parent's top-start corner with 16 dp start and top margins, applied as
 * a ConstraintLayout constrain block.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.balance

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private class BalanceContainerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        start.linkTo(parent.start, margin = 16.dp)
        top.linkTo(parent.top, margin = 16.dp)
    }
}
