/*
 * Pins an element to the parent's bottom edge and both sides, as for the top ticket's dotted
 * divider.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.constraintlayout.compose.ConstrainScope

internal val TopTicketBottomConstraintBlock: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
