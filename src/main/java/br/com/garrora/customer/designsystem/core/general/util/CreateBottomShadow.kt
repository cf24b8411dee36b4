/*
 * Draws an 8dp shadow strip, dark at the top and fading to transparent, in the caller's
 * ConstraintLayout under the bottom reference. Its constraints come from
 * CreateTopShadowConstrainLambda, relative to center. When the shadow isn't visible nothing is
 * composed, so the bottom reference gets no constraints at all.
 */
package br.com.garrora.customer.designsystem.core.general.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * A soft shadow under center, marginBottomShadow below its bottom edge; nothing when not visible.
 */
@Composable
internal fun ConstraintLayoutScope.CreateBottomShadow(
    bottomShadowVisible: Boolean,
    bottom: ConstrainedLayoutReference,
    center: ConstrainedLayoutReference,
    marginBottomShadow: Float,
) {
    if (bottomShadowVisible) {
        // Rebuilt only when the margin or the center reference changes. The constant 1 is passed
        // as it stands.
        val constraints = remember(marginBottomShadow, center) {
            CreateTopShadowConstrainLambda(marginBottomShadow, center, 1)
        }
        // The gradient runs top to bottom, from 12% black to transparent.
        Box(
            modifier = Modifier
                .constrainAs(bottom, constraints)
                .fillMaxWidth()
                .height(8.dp)
                .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.12f), Color.Transparent))),
        )
    }
}
