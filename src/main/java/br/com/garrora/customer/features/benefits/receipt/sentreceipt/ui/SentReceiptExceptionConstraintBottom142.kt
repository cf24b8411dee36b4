/*
 * Constrains a view to span the parent width, inset 24dp on the start and end sides. The bottom
 * edge is anchored 142dp above the parent's bottom.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val SentReceiptExceptionConstraintBottom142: ConstrainScope.() -> Unit =
    {
        start.linkTo(
            parent.start,
            margin = 24.dp
        )
        end.linkTo(
            parent.end,
            margin = 24.dp
        )
        bottom.linkTo(
            parent.bottom,
            margin = 142.dp
        )
        width = Dimension.matchParent
    }
