/*
 * Suspends the caller while a progress value moves linearly to 1.0 over one second, after a
 * one-second delay.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal suspend fun sentReceiptShowAnimation(animatedProgress: Animatable<Float,
    AnimationVector1D>) {
  // Starting from 0.5, the value is 0.75 at 1.5 seconds after the call.
  animatedProgress.animateTo(targetValue = 1.0f,
      animationSpec = tween(durationMillis = 1000, delayMillis = 1000, easing = LinearEasing))
}
