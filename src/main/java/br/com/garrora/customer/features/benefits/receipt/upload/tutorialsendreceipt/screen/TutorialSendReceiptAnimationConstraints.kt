/*
 * Constrains the animation element to the parent's start, top and end with no margin. Its bottom
 * is left unlinked, so it rests at the top and is centred horizontally.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object TutorialSendReceiptAnimationConstraints: (ConstrainScope) -> Unit {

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

        // Wrap content keeps the animation at its measured size, so the start and end links centre
        // it instead of stretching it.
        scope.width = Dimension.wrapContent
        scope.height = Dimension.wrapContent

    }

}
