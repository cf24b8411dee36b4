/*
 * Centres a composable vertically in its ConstraintLayout parent when passed as a
 * Modifier.constrainAs block.
 */
package br.com.garrora.permissions.implementation.ui.screens.common

import androidx.constraintlayout.compose.ConstrainScope

object NotFoundCenterVerticallyConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope): Unit {
        constrainAs.centerVerticallyTo(constrainAs.parent)
    }
}
