/*
 * Links an element to its parent's top, start and end with 16dp margins and fills the width
 * between them, so the lucky-number block spans the end section's top edge.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import co.callarel.apolo.core.theme.Dimensions

internal val CouponsLuckyNumberListItemEndTop: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = Dimensions.dimen_16dp)
    start.linkTo(parent.start, margin = Dimensions.dimen_16dp)
    end.linkTo(parent.end, margin = Dimensions.dimen_16dp)
    width = Dimension.fillToConstraints
}
