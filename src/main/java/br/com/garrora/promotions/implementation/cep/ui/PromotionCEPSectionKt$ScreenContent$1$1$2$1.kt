package br.com.garrora.promotions.implementation.cep.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.room.util.StringUtil
import co.callarel.apolo.core.theme.Dimensions

/**
 * Sits dimen_64dp below the parent top and is linked to both parent start and end. It has no
 * bottom link.
 */
fun PromotionCEPSectionTopConstraint(constrainScope: ConstrainScope) {
    val parentRef = constrainScope.parent
    val topRef = parentRef.top
    val dimenValue = Dimensions.dimen_64dp
    StringUtil.`linkTo_VpY3zN4$default_2`(constrainScope.top, topRef, dimenValue, 4)
    val startRef = parentRef.start
    StringUtil.`linkTo_VpY3zN4$default`(constrainScope.start, startRef, 0.0F, 6)
    val endRef = parentRef.end
    StringUtil.`linkTo_VpY3zN4$default`(constrainScope.end, endRef, 0.0F, 6)
}
