package br.com.garrora.promotions.implementation.cep.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.room.util.StringUtil
import co.callarel.apolo.core.theme.Dimensions

/**
 * Pins top and start to the parent with a dimen_20dp margin each. This is the back icon's corner
 * placement.
 */
fun PromotionCEPSectionTopStartConstraint(constrainScope: ConstrainScope) {
    val parentRef = constrainScope.parent
    val topRef = parentRef.top
    val dimenValue = Dimensions.dimen_20dp
    val topAnchor = constrainScope.top
    StringUtil.`linkTo_VpY3zN4$default_2`(topAnchor, topRef, dimenValue, 4)
    val startRef = parentRef.start
    val startAnchor = constrainScope.start
    StringUtil.`linkTo_VpY3zN4$default`(startAnchor, startRef, dimenValue, 4)
}
