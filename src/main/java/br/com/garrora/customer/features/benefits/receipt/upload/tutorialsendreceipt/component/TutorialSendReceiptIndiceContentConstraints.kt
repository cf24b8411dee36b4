/*
 * Links all four edges of the element to the matching parent edges with zero margin. With both
 * pairs of opposite edges linked, ConstraintLayout centres the element on both axes within its
 * parent.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TutorialSendReceiptIndiceContentConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = 0.dp
        )

        scope.top.linkTo(
            anchor = scope.parent.top,
            margin = 0.dp
        )

        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = 0.dp
        )

        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
            margin = 0.dp
        )
    }
}
