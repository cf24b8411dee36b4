/*
 * Links top, start, end and bottom of the constrained element to the same parent edges without
 * margins, so it spans its parent; used for the outer scroll container.
 */
package br.com.garrora.promotions.implementation.cep.ui

import androidx.constraintlayout.compose.ConstrainScope

fun PromotionCEPSectionFillConstraint(constrainScope: ConstrainScope) {
    val parentRef = constrainScope.parent
    val topRef = parentRef.top
    constrainScope.top.linkTo(topRef)
    val startRef = parentRef.start
    constrainScope.start.linkTo(startRef)
    val endRef = parentRef.end
    constrainScope.end.linkTo(endRef)
    val bottomRef = parentRef.bottom
    constrainScope.bottom.linkTo(bottomRef)
}
