/*
 * Pins an element to its parent's bottom-end corner with 16dp margins, giving the document text
 * its bottom-right place on the coupon card.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.constraintlayout.compose.ConstrainScope

import co.callarel.apolo.core.theme.Dimensions

internal val CouponsLuckyNumberListItemEndEnd: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end, margin = Dimensions.dimen_16dp)
    bottom.linkTo(parent.bottom, margin = Dimensions.dimen_16dp)
}
