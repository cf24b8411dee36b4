/*
 * ConstraintLayout constraint block that centres a child vertically in its parent and pins its
 * start edge 16dp from the parent's start.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.Dimensions

internal object TopStartBottomConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start, margin = Dimensions.dimen_16dp)
            bottom.linkTo(parent.bottom)
        }
    }
}
