/*
 * Coroutine block that waits 200 ms, then animates the given Animatable to percent using the
 * standard progress-indicator spec.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material.ProgressIndicatorDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ProgressAnimation(private val animatedProgress: Animatable<Float, out AnimationVector1D>, private val percent: Float) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The delay comes first, so if the block is cancelled within 200 ms the bar never moves.
        delay(200)
        animatedProgress.animateTo(targetValue = percent, animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec)
    }
}
