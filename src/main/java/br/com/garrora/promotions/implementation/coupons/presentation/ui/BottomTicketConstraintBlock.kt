/*
 * Constraints for the bottom ticket's first row: 16dp below the parent top, inset 16dp on both
 * sides and as wide as the parent.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val BottomTicketConstraintBlock: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 16.dp)
    start.linkTo(parent.start, margin = 16.dp)
    end.linkTo(parent.end, margin = 16.dp)
    width = Dimension.matchParent
}
