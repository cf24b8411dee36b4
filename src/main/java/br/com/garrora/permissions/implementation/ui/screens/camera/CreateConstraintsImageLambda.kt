/*
 * Pins the constrained element to the parent's top, offset by the paddingXl margin.
 */
package br.com.garrora.permissions.implementation.ui.screens.camera

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.AllosDimensions.Padding

internal object CreateConstraintsImageLambda : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    val parent = scope.parent
    scope.top.linkTo(anchor = parent.top, margin = Padding.paddingXl)
    // Linking both start and end to the parent with no margins centres the element horizontally.
    scope.start.linkTo(anchor = parent.start)
    scope.end.linkTo(anchor = parent.end)
  }
}
