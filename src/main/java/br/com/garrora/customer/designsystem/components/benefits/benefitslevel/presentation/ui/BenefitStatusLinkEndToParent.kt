/*
 * A constraint block that puts an element at the parent's end, vertically centred by linking top
 * and bottom.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.constraintlayout.compose.ConstrainScope

internal val BenefitStatusLinkEndToParent: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
