/*
 * Places the top ticket's image 8dp from the parent's top and start edges, so the title column can
 * align to it.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val TopTicketConstraintBlock: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 8.dp)
    start.linkTo(parent.start, margin = 8.dp)
}
