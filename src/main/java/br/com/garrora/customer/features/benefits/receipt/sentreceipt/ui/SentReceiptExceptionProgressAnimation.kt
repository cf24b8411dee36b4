/*
 * Suspends while animating the given progress value from wherever it currently is to 1, at a
 * constant rate over 2000ms with no delay.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

internal suspend fun sentReceiptExceptionProgressAnimation(
    progressBarAnimatable: Animatable<Float, AnimationVector1D>,
) {
    // animateTo suspends, so the caller resumes only after the value reaches 1 or the animation is
    // interrupted.
    progressBarAnimatable.animateTo(
        targetValue = 1f,
        animationSpec = TweenSpec(
            durationMillis = 2000,
            delay = 0,
            easing = LinearEasing
        )
    )
}
