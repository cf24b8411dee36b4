/*
 * Pins the title 24 dp below the parent's top with 16 dp side margins. Its width stretches between
 * those margins and its height wraps the text.
 */
package com.garrora.designsystem.components.benefits.futurebenefits

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal fun ConstrainScope.FutureBenefitsTitleConstraints() {
    start.linkTo(parent.start, 16.dp)
    top.linkTo(parent.top, 24.dp)
    end.linkTo(parent.end, 16.dp)
    width = Dimension.fillToConstraints
    height = Dimension.wrapContent
}
