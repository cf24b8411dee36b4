/*
 * A constraint block that places a composable 8dp below its parent's top and links both its start
 * and its end to the parent's edges.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.Dimensions
import kotlin.jvm.internal.Lambda

object GarroRaModalBottomSheetConstrainAnchors3 : Lambda<Unit>(
    1
), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            anchor = constrainScope.parent.top,
            margin = Dimensions.dimen_8dp,
        )
        // Because both horizontal sides are linked to the parent with no margins, the default bias
        // centres the element horizontally.
        constrainScope.start.linkTo(
            anchor = constrainScope.parent.start
        )
        constrainScope.end.linkTo(
            anchor = constrainScope.parent.end
        )
    }
}
