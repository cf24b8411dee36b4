/*
 * ConstraintLayout constraint block that links the element's start edge to the parent's start with
 * a 16 dp margin.
 */
package br.com.garrora.customer.features.benefits.details

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ComingSoonDateConstrainLambda : Function1<ConstrainScope,
    Unit> {
    override fun invoke(
        cs: ConstrainScope
    ) = cs.start.linkTo(anchor = cs.parent.start, margin =
        16.dp)
}
