package br.com.garrora.customer.features.marketplace.store

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.`Dimension$Companion$matchParent$1`
import androidx.constraintlayout.compose.DimensionDescription
import androidx.room.util.StringUtil

class ApplyButtonConstraints(
    private val `$clearButton`: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        // Top and bottom link to Clear's with no margin, so Apply takes Clear's vertical position
        // and span.
        val top = this.`$clearButton`.top
        StringUtil.`linkTo_VpY3zN4$default_2`(
            p1.top, top, 0.0f, 6
        )

        // A margin of 24 from the parent end mirrors Clear's 24 from the parent start.
        val end = p1.parent.end
        StringUtil.`linkTo_VpY3zN4$default`(
            p1.end, end, 24.0f, 4
        )

        // START ligado ao END do botão Clear
        val start = this.`$clearButton`.end
        StringUtil.`linkTo_VpY3zN4$default`(
            p1.start, start, 12.0f, 4
        )

        val bottom = this.`$clearButton`.bottom
        StringUtil.`linkTo_VpY3zN4$default_2`(
            p1.bottom, bottom, 0.0f, 6
        )

        // Width e Height
        p1.width = DimensionDescription(`Dimension$Companion$matchParent$1`.`INSTANCE$1`)
        p1.height = DimensionDescription(`Dimension$Companion$matchParent$1`.`INSTANCE$3`)
    }
}
