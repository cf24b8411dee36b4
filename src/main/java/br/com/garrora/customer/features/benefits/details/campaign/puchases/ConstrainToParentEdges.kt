/*
 * Constraint block that links a composable's top, start and end to its parent and leaves its
 * bottom unconstrained.
 */
package br.com.garrora.customer.features.benefits.details.campaign.puchases

import androidx.constraintlayout.compose.ConstrainScope

private val ConstrainToParentEdges: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
