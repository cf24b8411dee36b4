package br.com.garrora.promotions.implementation.winners.presentation.ui

import androidx.compose.runtime.MutableState
import java.util.TimerTask

/**
 * Ends a winner card's animation when its staggered delay runs out.
 */
class WinnerListItemTimerTask(private val winnerCardState: MutableState<WinnerAnimationState>) : TimerTask() {
    override fun run() {
        winnerCardState.value = WinnerAnimationState.END
    }
}
