/*
 * Lays out one pass of a ConstraintLayout with a full-width content Box between optional shadows.
 * It first records the scope's helper hash and resets the scope. It then creates three references
 * and places the top shadow, the Box and the bottom shadow against them. Finally it calls
 * onHelpersChanged if the hash moved. The reset must come before createRefs, and the hash must be
 * read before the reset, or the comparison at the end has nothing valid to compare against.
 */
package br.com.garrora.customer.designsystem.core.general.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

internal class ContainerWithShadowsConstraintLayoutLambda(
    val scope: ConstraintLayoutScope,
    val topShadowVisible: Boolean,
    val marginTopShadow: Float,
    val onHelpersChanged: () -> Unit,
    val marginStart: Float,
    val container: @Composable (() -> Unit),
    val bottomShadowVisible: Boolean,
    val marginBottomShadow: Float
) {
    @Composable
    operator fun invoke() {
        // Captured before reset so the check at the end can detect that this pass changed the
        // helper set.
        val helpersHashCode = scope.helpersHashCode
        // Clears earlier references so createRefs below starts from an empty set on every
        // recomposition.
        scope.reset()

        val createRefs = scope.createRefs()
        val (top, bottom, center) = createRefs
        if (topShadowVisible) {
            CreateTopShadow(scope, top, center, marginTopShadow)
        }

        Box(
            modifier = with(scope) {
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .constrainAs(center, remember<ConstrainScope.() -> Unit>(marginStart.dp) {
                        {
                            linkTo(parent.top, parent.bottom)
                            linkTo(parent.start, parent.end, startMargin = marginStart.dp)
                        }
                    })
            },
            contentAlignment = Alignment.TopStart
        ) {
            container.invoke()
        }
        // The visibility flag is passed along, so the bottom shadow decides inside whether to
        // draw.
        scope.CreateBottomShadow(bottomShadowVisible, bottom, center, marginBottomShadow)
        // Notify the layout when the helper set changed during this pass.
        if (scope.helpersHashCode != helpersHashCode) onHelpersChanged.invoke()
    }
}
