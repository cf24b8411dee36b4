/*
 * Shared start, top and bottom constraints that place the multiplier message inside its banner.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.list

import androidx.constraintlayout.compose.ConstrainScope

import co.callarel.apolo.core.theme.Dimensions

internal val MultiplierInfoStartConstraint: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, margin = Dimensions.dimen_8dp)
    top.linkTo(parent.top, margin = Dimensions.dimen_4dp)
    bottom.linkTo(parent.bottom, margin = Dimensions.dimen_4dp)
}
