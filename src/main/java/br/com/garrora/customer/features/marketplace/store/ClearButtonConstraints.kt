package br.com.garrora.customer.features.marketplace.store

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.`Dimension$Companion$matchParent$1`
import androidx.constraintlayout.compose.DimensionDescription
import androidx.room.util.StringUtil

class ClearButtonConstraints(
    private val `$applyButton`: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        val parent = p1.parent
        val top = parent.top
        // Vertical margins are 16 above and 28 below; Apply copies this placement through its own
        // links.
        StringUtil.`linkTo_VpY3zN4$default_2`(
            p1.top, top, 16.0f, 4
        )

        val start = this.`$applyButton`.start
        // Clear's end and Apply's start link to each other with 12, so the two buttons share the
        // row between the 24 side margins.
        StringUtil.`linkTo_VpY3zN4$default`(
            p1.end, start, 12.0f, 4
        )

        StringUtil.`linkTo_VpY3zN4$default`(
            p1.start, parent.start, 24.0f, 4
        )

        StringUtil.`linkTo_VpY3zN4$default_2`(
            p1.bottom, parent.bottom, 28.0f, 4
        )

        // Width e Height
        p1.width = DimensionDescription(`Dimension$Companion$matchParent$1`.`INSTANCE$1`)
        p1.height = DimensionDescription(`Dimension$Companion$matchParent$1`.`INSTANCE$3`)
    }
}
