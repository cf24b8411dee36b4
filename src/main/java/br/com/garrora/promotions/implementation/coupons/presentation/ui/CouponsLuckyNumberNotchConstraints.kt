/*
 * Splits a ConstraintLayout at one vertical guideline. The start part stretches from the parent
 * start to the guideline, the end part stretches from the guideline to the parent end, and both
 * span the full height.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

internal fun ConstrainScope.constrainNotchStart(notchGuideline: VerticalAnchor) {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(notchGuideline)
    width = Dimension.fillToConstraints
}

internal fun ConstrainScope.constrainNotchEnd(notchGuideline: VerticalAnchor) {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
    start.linkTo(notchGuideline)
    width = Dimension.fillToConstraints
}

/**
 * No width is set, so the element keeps its own width and centres on the guideline.
 */
internal fun ConstrainScope.constrainNotchCenter(notchGuideline: VerticalAnchor) {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(notchGuideline)
    end.linkTo(notchGuideline)
}
