package br.com.garrora.customer.features.marketplace.store

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

class ApplyButtonConstraints(
    private val `$clearButton`: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        // Top and bottom link to Clear's with no margin, so Apply takes Clear's vertical position
        // and span.
        val top = this.`$clearButton`.top
        p1.top.linkTo(top)

        // A margin of 24 from the parent end mirrors Clear's 24 from the parent start.
        val end = p1.parent.end
        p1.end.linkTo(end, 24.dp)

        // START ligado ao END do botão Clear
        val start = this.`$clearButton`.end
        p1.start.linkTo(start, 12.dp)

        val bottom = this.`$clearButton`.bottom
        p1.bottom.linkTo(bottom)

        // Width e Height
        p1.width = Dimension.fillToConstraints
        p1.height = Dimension.wrapContent
    }
}
