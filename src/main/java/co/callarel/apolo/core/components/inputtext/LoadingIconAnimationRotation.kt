/*
 * Spins a loading icon endlessly and copies the angle of each animation frame into a caller-owned
 * state holder.
 */
package co.callarel.apolo.core.components.inputtext

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

internal suspend fun LoadingIconAnimationRotation(
    rotation: Animatable<Float, AnimationVector1D>,
    currentRotation: MutableState<Float>,
) {
    // The target is one full turn past the stored angle. With Restart, each 800 ms linear cycle
    // jumps back to rotation's start value: with both at 90, it loops from 90 to 450.
    val targetRotation = currentRotation.value + 360f
    val animationSpec = infiniteRepeatable<Float>(
        animation = tween(
            durationMillis = 800,
            delayMillis = 0,
            easing = LinearEasing,
        ),
        repeatMode = RepeatMode.Restart,
    )
    // Since the spec never ends, this call suspends until its coroutine is cancelled.
    rotation.animateTo(
        targetRotation,
        animationSpec = animationSpec,
        block = { currentRotation.value = value },
    )
}
