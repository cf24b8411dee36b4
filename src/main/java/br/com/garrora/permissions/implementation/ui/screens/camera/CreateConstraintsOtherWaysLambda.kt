/*
 * Anchors the constrained element to the parent's bottom with the padding5xl margin. It also links
 * its start and end to the parent with 24dp margins each, centring it between them.
 */
package br.com.garrora.permissions.implementation.ui.screens.camera

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.AllosDimensions.Padding
import co.callarel.apolo.core.theme.Dimensions

internal object CreateConstraintsOtherWaysLambda : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    val parent = scope.parent
    scope.start.linkTo(anchor = parent.start, margin = Dimensions.dimen_24dp)
    scope.end.linkTo(anchor = parent.end, margin = Dimensions.dimen_24dp)
    scope.bottom.linkTo(anchor = parent.bottom, margin = Padding.padding5xl)
  }
}
