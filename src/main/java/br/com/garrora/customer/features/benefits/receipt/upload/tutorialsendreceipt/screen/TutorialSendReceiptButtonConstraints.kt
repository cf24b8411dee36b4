/*
 * Anchors the take-picture button to the bottom of the parent, 32 dp above the parent's bottom
 * edge, with 16 dp margins on either side.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object TutorialSendReceiptButtonConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = 16.dp
        )

        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
            margin = 32.dp
        )

        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = 16.dp
        )

        // fillToConstraints stretches the width between the two 16 dp margins; on a 360 dp wide
        // parent the button is 328 dp wide.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }
}
