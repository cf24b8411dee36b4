/*
 * Moves the background animation from START to END; any other state is left as is, so repeat calls
 * change nothing.
 */
package br.com.garrora.promotions.implementation.winners.presentation.ui

import androidx.compose.runtime.MutableState

suspend fun endBackgroundAnimation(
    animationState: MutableState<BackgroundAnimationState>,
) {
    if (animationState.value == BackgroundAnimationState.START) {
        animationState.value = BackgroundAnimationState.END
    }
}
