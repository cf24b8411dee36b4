/*
 * Delays a winner card's entry animation by its list position, and uses the shared flag so the
 * logic runs only once per card.
 */
package br.com.garrora.promotions.implementation.winners.presentation.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun animateWinnerCard(
    animationOffset: Int,
    alreadyLaunched: MutableState<Boolean>,
    winnerCardState: MutableState<WinnerAnimationState>,
) {
    if (!alreadyLaunched.value) {
        if (animationOffset <= 10) {
            val task = WinnerListItemTimerTask(winnerCardState)
            // For example, offset 0 waits 300 ms and offset 10 waits 3300 ms, while offsets above
            // 10 go straight to END.
            val delayTime = (animationOffset * 300L) + 300L
            delay(delayTime)
            task.run()
        } else {
            winnerCardState.value = WinnerAnimationState.END
        }
        alreadyLaunched.value = true
    }
}
