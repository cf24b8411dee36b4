/*
 * Suspends the caller while an Animatable float moves linearly to 0.5 after a short wait.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

private suspend fun AnimateProgressBar(progressBarAnimatable: Animatable<Float, AnimationVector1D>) {
    // animateTo returns only when the animation ends, about 1500 ms in all: a 500 ms delay, then a
    // 1000 ms run.
    progressBarAnimatable.animateTo(
        targetValue = 0.5f,
        animationSpec = tween(
            durationMillis = 1000, // tempo de animacao
            delayMillis = 500, // delay
            easing = LinearEasing, // curva da animação
        ),
    )
}
