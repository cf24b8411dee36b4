/*
 * Stacks two elements, matched by the layoutId strings below, so the label spans the parent's
 * width at its bottom and the icon sits just above the label's start edge.
 */
package com.garrora.designsystem.components.benefits.core

import androidx.constraintlayout.compose.ConstraintSetScope

internal val SeeMoreCardConstraints: ConstraintSetScope.() -> Unit = {
    val seeMoreComponentIcon = createRefFor("see_more_card_component_icon_const")
    val seeMoreComponentText = createRefFor("see_more_card_component_label_const")

    constrain(seeMoreComponentIcon) {
        start.linkTo(seeMoreComponentText.start)
        bottom.linkTo(seeMoreComponentText.top)
    }

    constrain(seeMoreComponentText) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(seeMoreComponentIcon.bottom)
        bottom.linkTo(parent.bottom)
    }
}
