/*
 * A constraint block that pins a composable to its parent's top-end corner, 4dp from the top edge
 * and 4dp from the end edge. End follows layout direction, so the element sits top-right in
 * left-to-right layouts.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.Dimensions
import kotlin.jvm.internal.Lambda

object GarroRaModalBottomSheetConstrainAnchors1 : Lambda<Unit>(
    1
), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            anchor = constrainScope.parent.top,
            margin = Dimensions.dimen_4dp,
        )
        constrainScope.end.linkTo(
            anchor = constrainScope.parent.end,
            margin = Dimensions.dimen_4dp,
        )
    }
}
