/*
 * Spins a loading icon by animating a rotation angle a full turn every 800 ms, repeating with no
 * end and copying each frame's angle into shared state.
 */
package br.com.garrora.customer.designsystem.core.inputtext

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

/**
 * The target is read once per call, so a stored angle of 90 gives a target of 450.
 */
internal suspend fun loadingIconAnimation(
    rotation: Animatable<Float, AnimationVector1D>,
    currentRotation: MutableState<Float>,
) {
    // Suspends until the calling coroutine is cancelled, because the repeat never finishes.
    rotation.animateTo(
        targetValue = currentRotation.value + 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(800, easing = LinearEasing),
        ),
    ) { currentRotation.value = value }
}
