/*
 * Builds a constraint set for five layout ids. The image and the other-ways button are anchored to
 * the parent, and each remaining element is constrained relative to another: title to image,
 * subtitle to title, and the open-settings button to the other-ways button.
 */
package br.com.garrora.permissions.implementation.ui.screens.camera

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import br.com.garrora.customer.designsystem.core.general.util.ContainerWithShadowConstraint
import co.callarel.apolo.core.components.errorscreen.NewErrorScreenConstraint

internal object CreateConstraintsLambda : Function1<ConstraintSetScope, Unit> {
  override fun invoke(p1: ConstraintSetScope) {
    // These ids must match the layoutId on each composable, or its constraints are not applied to
    // it.
    val image = ConstrainedLayoutReference("image")
    val title = ConstrainedLayoutReference("title")
    val subtitle = ConstrainedLayoutReference("subtitle")
    val otherWaysButton = ConstrainedLayoutReference("otherWaysButton")
    val openSettingsButton = ConstrainedLayoutReference("openSettingsButton")
    p1.constrain(image) {
      CreateConstraintsImageLambda.invoke(this)
    }
    p1.constrain(title) {
      ContainerWithShadowConstraint(image, 240, 11).invoke(this)
    }
    p1.constrain(subtitle) {
      ContainerWithShadowConstraint(title, 320, 12).invoke(this)
    }
    p1.constrain(openSettingsButton) {
      NewErrorScreenConstraint(otherWaysButton, 3).invoke(this)
    }
    p1.constrain(otherWaysButton) {
      CreateConstraintsOtherWaysLambda.invoke(this)
    }
  }
}
