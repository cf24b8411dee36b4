/*
 * Suspends the caller while a progress value moves linearly to 0.5 over one second, after a
 * half-second delay.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal suspend fun sentReceiptProgressAnimation(progressBarAnimatable: Animatable<Float,
    AnimationVector1D>) {
  // Starting from 0, the value is 0.25 one second after the call.
  progressBarAnimatable.animateTo(targetValue = 0.5f,
      animationSpec = tween(durationMillis = 1000, delayMillis = 500, easing = LinearEasing))
}
