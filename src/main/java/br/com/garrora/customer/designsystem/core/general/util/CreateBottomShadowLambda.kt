/*
 * Holds the arguments for the bottom shadow so the call can be made later through invoke.
 */
package br.com.garrora.customer.designsystem.core.general.util

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

internal class CreateBottomShadowLambda(
    val scope: ConstraintLayoutScope,
    val bottomShadowVisible: Boolean,
    val bottom: ConstrainedLayoutReference,
    val center: ConstrainedLayoutReference,
    val marginBottomShadow: Float
) {
    @Composable
    operator fun invoke() {
        // The visibility flag is forwarded unchanged, so this call runs even when the shadow is
        // hidden.
        scope.CreateBottomShadow(
            bottomShadowVisible,
            bottom,
            center,
            marginBottomShadow
        )
    }
}
