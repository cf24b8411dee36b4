/*
 * Constraint block for the winner card's icon. It pins the icon 8dp from the parent's start and
 * 16dp from top and bottom, and fixes its size at 24dp square.
 */
package br.com.garrora.customer.features.benefits.promotion.result.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object WinnerListComponentKtWinnerCard111 : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start, 8.dp)
        // Linking top and bottom with equal margins centres the icon vertically.
        scope.top.linkTo(parent.top, 16.dp)
        scope.bottom.linkTo(parent.bottom, 16.dp)
        scope.width = Dimension.value(24.dp)
        scope.height = Dimension.value(24.dp)
    }
}
