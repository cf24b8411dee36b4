/*
 * Maps three string ids to constraints: a 64 dp square thumbnail at the top-start, an info block
 * under it, and an element level with the thumbnail's top, 16 dp from the parent's end.
 */
package br.com.garrora.customer.features.marketplace.designsystem.storecard

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension

internal val StoreCardConstraintSet: ConstraintSetScope.() -> Unit = {
    val thumbnail = createRefFor("garroRaStoreCardThumbnail")
    val info = createRefFor("garroRaStoreInfo")
    val hasAvailable = createRefFor("garroRaStoreHasAvailable")

    constrain(thumbnail) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)

        width = Dimension.value(64.dp)
        height = Dimension.value(64.dp)
    }

    constrain(info) {
        top.linkTo(thumbnail.bottom)
        start.linkTo(thumbnail.start)
        end.linkTo(hasAvailable.start, 16.dp)

        // fillToConstraints stretches info from the thumbnail's start to 16 dp before
        // hasAvailable.
        width = Dimension.fillToConstraints
    }

    constrain(hasAvailable) {
        top.linkTo(thumbnail.top)
        end.linkTo(parent.end, 16.dp)
    }
}
