/*
 * Pins a ConstraintLayout child to its parent's start, end and top edges, leaving the bottom
 * unconstrained so height follows content.
 */
package br.com.garrora.customer.features.benefits.sharebenefit

import androidx.constraintlayout.compose.ConstrainScope

internal object ShareBenefitCardConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
        scope.top.linkTo(parent.top)
    }
}
