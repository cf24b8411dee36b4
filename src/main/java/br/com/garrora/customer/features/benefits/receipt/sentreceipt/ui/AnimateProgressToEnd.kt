/*
 * Suspends the caller until the given Animatable reaches its end value; the caller's coroutine
 * resumes only after the full tween runs or the animation is cancelled.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/**
 * Anima até 100% em 1 segundo, após 1 segundo de espera
 */
suspend fun animateProgressToEnd(animatedProgress: Animatable<Float, AnimationVector1D>) {
    // 100f / 100f is 1f, the top of a 0..1 progress range, reached about two seconds after the
    // call.
    animatedProgress.animateTo(
        100f / 100f,
        tween(
            durationMillis = 1000,
            easing = LinearEasing,
            delayMillis = 1000,
        ),
    )
}
