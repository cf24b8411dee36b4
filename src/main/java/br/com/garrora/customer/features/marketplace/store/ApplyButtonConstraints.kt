/*
 * Places the Apply button to the right of the Clear button: its top and bottom follow Clear's, its
 * start sits 12.dp after Clear's end and its end sits 24.dp inside the parent's end.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

class ApplyButtonConstraints(
    private val clearButton: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val top = this.clearButton.top
        scope.top.linkTo(top)

        val end = scope.parent.end
        scope.end.linkTo(end, 24.dp)

        // START ligado ao END do botão Clear
        val start = this.clearButton.end
        scope.start.linkTo(start, 12.dp)

        val bottom = this.clearButton.bottom
        scope.bottom.linkTo(bottom)

        // Width e Height
        scope.width = Dimension.fillToConstraints
        // Width fills the span between the start and end links. Height wraps the content, and
        // because top and bottom are both linked to Clear, the button is centred on Clear's
        // vertical span.
        scope.height = Dimension.wrapContent
    }
}
