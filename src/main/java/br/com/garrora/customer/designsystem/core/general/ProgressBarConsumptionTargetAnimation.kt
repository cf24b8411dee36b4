/*
 * Suspend action that waits 200 ms and then animates the given Animatable to the target percent.
 * It uses the standard progress indicator animation spec.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material.ProgressIndicatorDefaults

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ProgressBarConsumptionTargetAnimation(
    private val animatedProgress: Animatable<Float, AnimationVector1D>,
    private val percent: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeMillis = 200)
        // animateTo suspends until the value reaches percent or the coroutine is cancelled. A
        // later run starts from whatever value the previous run left.
        animatedProgress.animateTo(
            percent,
            ProgressIndicatorDefaults.ProgressAnimationSpec
        )
    }
}
