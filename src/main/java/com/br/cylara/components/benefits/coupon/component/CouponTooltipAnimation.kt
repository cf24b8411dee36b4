/*
 * Shows a tooltip half a second after the call, hides it 5.5 seconds later, then calls
 * dontShowAgain.
 */
package com.br.cylara.components.benefits.coupon.component

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.delay

internal suspend fun animateCouponTooltip(animationState: MutableTransitionState<Boolean>, dontShowAgain: Function0<Unit>) {
    delay(500)
    animationState.targetState = true
    delay(5500)
    animationState.targetState = false
    dontShowAgain()
}
