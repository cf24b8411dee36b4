/*
 * Sets the draw-day visibility flag to true after a fixed 500 ms delay; if the coroutine is
 * cancelled during the delay, the flag is not set.
 */
package br.com.garrora.promotions.implementation.winners.presentation.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showDrawDayAfterDelay(
    isVisibleDrawDay: MutableState<Boolean>,
) {
    delay(500)
    isVisibleDrawDay.value = true
}
