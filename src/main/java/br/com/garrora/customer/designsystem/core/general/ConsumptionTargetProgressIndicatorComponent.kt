/*
 * Draws a rounded track with a filled part whose width follows an animated value, and an icon,
 * inside a ConstraintLayout. The Animatable is remembered across recompositions and starts at 0. A
 * LaunchedEffect keyed on percent hands it, together with percent, to
 * ProgressBarConsumptionTargetAnimation and runs the result in the effect's scope. Each change of
 * the Animatable's value recomposes the fill width, and the enabled flag only switches the fill
 * between green and gray.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * Consumption target bar: the filled part animates up to percent (0..1), with the optional icon at
 * its end.
 */
@Composable
fun ConsumptionTargetProgressIndicatorComponent(
    percent: Float,
    icon: Int? = null,
    heightBar: Dp = 8.dp,
    isEnabled: Boolean = true,
) {
    val animatedProgress = remember { Animatable(0f) }
    LaunchedEffect(percent) {
        // The returned block is invoked with the effect's CoroutineScope. Because the effect is
        // keyed on percent, a new percent cancels this coroutine and starts another, and the
        // Animatable keeps whatever value it had reached.
        ProgressBarConsumptionTargetAnimation(animatedProgress, percent)(this)
    }
    val colors = LocalAppColors.current
    // Half the bar height as the corner radius gives pill-shaped ends, e.g. 8.dp gives a 4.dp
    // radius, and the fill uses the same shape.
    val shape = RoundedCornerShape(heightBar / 2)
    ConstraintLayout(
        constraintSet = ConstraintSet(ConsumptionTargetIndicatorConstraintSet),
        modifier = Modifier.fillMaxWidth(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(heightBar)
                .background(colors.stepLightGray, shape),
        ) {
            // The fraction is clamped, so a value that overshoots, say 1.2, fills no more than the
            // track, and a negative one fills nothing.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(animatedProgress.value.coerceIn(0f, 1f))
                    .background(if (isEnabled) colors.stepGreen else colors.stepGray, shape),
            )
        }
        // The trailing () draws the composable lambda that
        // ProgressBarConsumptionTargetIndicatorIcon returns, here inside the ConstraintLayout.
        ProgressBarConsumptionTargetIndicatorIcon(icon, heightBar)()
    }
}
