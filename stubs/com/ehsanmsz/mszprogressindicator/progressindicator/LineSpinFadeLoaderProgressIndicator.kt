// Stand-in for the msz progress indicator's LineSpinFadeLoaderProgressIndicator
// (com.ehsanmsz.mszprogressindicator), which no registry here serves: only the form the app calls. Eight
// lines around a circle, each fading in turn: one turn takes animDuration ms and each line starts
// animDelay ms after the one before it.
package com.ehsanmsz.mszprogressindicator.progressindicator

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

private const val LINE_COUNT = 8

@Composable
fun LineSpinFadeLoaderProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    animDuration: Int = 1200,
    animDelay: Int = 120,
    isVisible: Boolean = true,
    size: Dp = 40.dp,
) {
    if (!isVisible) return
    val transition = rememberInfiniteTransition(label = "lineSpinFade")
    val alphas = (0 until LINE_COUNT).map { index ->
        transition.animateFloat(
            initialValue = 1f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    durationMillis = animDuration
                    1f at 0 using LinearEasing
                    0.3f at animDuration / 2 using LinearEasing
                    1f at animDuration
                },
                repeatMode = RepeatMode.Restart,
                initialStartOffset = StartOffset(index * animDelay),
            ),
            label = "line$index",
        )
    }
    Canvas(modifier = modifier.size(size)) {
        val radius = min(this.size.width, this.size.height) / 2f
        val lineLength = radius / 2.5f
        val strokeWidth = radius / 5f
        for (index in 0 until LINE_COUNT) {
            val angle = Math.toRadians(index * 360.0 / LINE_COUNT)
            val outer = radius - strokeWidth / 2f
            val inner = outer - lineLength
            val direction = Offset(cos(angle).toFloat(), sin(angle).toFloat())
            drawLine(
                color = color.copy(alpha = color.alpha * alphas[index].value),
                start = center + direction * inner,
                end = center + direction * outer,
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round,
            )
        }
    }
}
