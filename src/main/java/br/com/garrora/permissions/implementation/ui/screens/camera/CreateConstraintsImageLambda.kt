package br.com.garrora.permissions.implementation.ui.screens.camera

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.AllosDimensions.Padding

internal object CreateConstraintsImageLambda : Function1<ConstrainScope, Unit> {
  override fun invoke(p1: ConstrainScope) {
    val parent = p1.parent
    // Pinned below the parent top with extra-large padding and centred by linking both sides.
    p1.top.linkTo(anchor = parent.top, margin = Padding.paddingXl)
    p1.start.linkTo(anchor = parent.start)
    p1.end.linkTo(anchor = parent.end)
  }
}
