/*
 * Places the element 20dp below the parent's top and 20dp from its start, with no end or bottom
 * link; used for the back arrow.
 */
package br.com.garrora.promotions.implementation.cep.ui

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.Dimensions

fun PromotionCEPSectionTopStartConstraint(constrainScope: ConstrainScope) {
    val parentRef = constrainScope.parent
    val topRef = parentRef.top
    val dimenValue = Dimensions.dimen_20dp
    val topAnchor = constrainScope.top
    topAnchor.linkTo(topRef, dimenValue)
    val startRef = parentRef.start
    val startAnchor = constrainScope.start
    startAnchor.linkTo(startRef, dimenValue)
}
