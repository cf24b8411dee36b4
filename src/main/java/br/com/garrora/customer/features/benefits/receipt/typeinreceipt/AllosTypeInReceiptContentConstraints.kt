/*
 * Reusable constraint block that pins a ConstraintLayout child's four edges to the parent and
 * sizes it to match the parent both ways.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val fillParentConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
    height = Dimension.matchParent
    width = Dimension.matchParent
}
