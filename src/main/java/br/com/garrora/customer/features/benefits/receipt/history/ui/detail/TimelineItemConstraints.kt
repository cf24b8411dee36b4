/*
 * Constrains a timeline item's start and top edges to its parent's, placing it in the
 * ConstraintLayout's top-start corner.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.detail

import androidx.constraintlayout.compose.ConstrainScope

internal object TimelineItemConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
