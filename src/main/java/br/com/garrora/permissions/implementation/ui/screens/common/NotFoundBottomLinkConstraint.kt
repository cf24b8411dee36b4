/*
 * Constrains a composable to sit 16 dp above its parent's bottom edge, centred horizontally, for
 * use as a Modifier.constrainAs block.
 */
package br.com.garrora.permissions.implementation.ui.screens.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object NotFoundBottomLinkConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope): Unit {
        constrainAs.bottom.linkTo(
            anchor = constrainAs.parent.bottom,
            margin = 16.dp
        )
        constrainAs.centerHorizontallyTo(constrainAs.parent)
    }
}
