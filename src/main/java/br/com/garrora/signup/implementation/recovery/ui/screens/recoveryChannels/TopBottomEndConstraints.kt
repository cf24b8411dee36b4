/*
 * ConstraintLayout constraint block that centres a child vertically in its parent and pins its end
 * edge 16dp from the parent's end.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.Dimensions

internal object TopBottomEndConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, margin = Dimensions.dimen_16dp)
        }
    }
}
