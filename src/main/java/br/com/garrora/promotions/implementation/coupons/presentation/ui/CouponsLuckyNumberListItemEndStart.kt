/*
 * Pins an element to its parent's bottom-start corner with 16dp margins, giving the expiration
 * text its bottom-left place beside the document text on the card.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.constraintlayout.compose.ConstrainScope

import co.callarel.apolo.core.theme.Dimensions

internal val CouponsLuckyNumberListItemEndStart: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, margin = Dimensions.dimen_16dp)
    bottom.linkTo(parent.bottom, margin = Dimensions.dimen_16dp)
}
