/*
 * Shows the tooltip after 500 ms, hides it 5500 ms later, then calls dontShowAgain; cancelling
 * earlier skips the remaining steps.
 */
package com.br.cylara.components.benefits.coupon.component.allos

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.delay

suspend fun showAndDismissTooltip(
    animationState: MutableTransitionState<Boolean>,
    dontShowAgain: () -> Unit,
) {
    delay(500)
    animationState.targetState = true
    delay(5500)
    animationState.targetState = false
    dontShowAgain()
}
