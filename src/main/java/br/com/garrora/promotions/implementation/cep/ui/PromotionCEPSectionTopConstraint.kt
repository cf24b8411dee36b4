/*
 * Places the element 64dp below the parent's top and links its start and end to the parent's,
 * which centres it horizontally; used for the CEP image.
 */
package br.com.garrora.promotions.implementation.cep.ui

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.Dimensions

fun PromotionCEPSectionTopConstraint(constrainScope: ConstrainScope) {
    val parentRef = constrainScope.parent
    val topRef = parentRef.top
    val dimenValue = Dimensions.dimen_64dp
    constrainScope.top.linkTo(topRef, dimenValue)
    val startRef = parentRef.start
    constrainScope.start.linkTo(startRef)
    val endRef = parentRef.end
    constrainScope.end.linkTo(endRef)
}
