package br.com.garrora.promotions.implementation.cep.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.room.util.StringUtil

/**
 * Links all four edges to the parent with zero margin, so the scrollable content covers the whole
 * layout.
 */
fun PromotionCEPSectionFillConstraint(constrainScope: ConstrainScope) {
    val parentRef = constrainScope.parent
    val topRef = parentRef.top
    StringUtil.`linkTo_VpY3zN4$default_2`(constrainScope.top, topRef, 0.0F, 6)
    val startRef = parentRef.start
    StringUtil.`linkTo_VpY3zN4$default`(constrainScope.start, startRef, 0.0F, 6)
    val endRef = parentRef.end
    StringUtil.`linkTo_VpY3zN4$default`(constrainScope.end, endRef, 0.0F, 6)
    val bottomRef = parentRef.bottom
    StringUtil.`linkTo_VpY3zN4$default_2`(constrainScope.bottom, bottomRef, 0.0F, 6)
}
