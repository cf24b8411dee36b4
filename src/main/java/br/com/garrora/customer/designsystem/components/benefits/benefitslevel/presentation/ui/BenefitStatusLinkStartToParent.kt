/*
 * A constraint block that puts an element at the parent's start, vertically centred by linking top
 * and bottom.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.constraintlayout.compose.ConstrainScope

internal val BenefitStatusLinkStartToParent: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
