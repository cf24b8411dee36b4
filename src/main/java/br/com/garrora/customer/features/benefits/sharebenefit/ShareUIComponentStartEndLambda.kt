/*
 * Places an element 16dp below the parent top, horizontally centred at its natural width; being a
 * stateless object, one instance serves every caller.
 */
package br.com.garrora.customer.features.benefits.sharebenefit

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ShareUIComponentStartEndLambda : (ConstrainScope) -> Unit {
    override fun invoke(l: ConstrainScope) {
        l.start.linkTo(l.parent.start, margin = 0.dp)
        l.end.linkTo(l.parent.end, margin = 0.dp)
        l.top.linkTo(l.parent.top, margin = 16.dp)
        // Both horizontal edges are linked but width wraps content, so the element is centred
        // rather than stretched.
        l.width = Dimension.wrapContent
    }
}
