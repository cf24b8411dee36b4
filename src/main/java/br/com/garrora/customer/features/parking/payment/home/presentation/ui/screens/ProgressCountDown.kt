/*
 * Counts down a shared millisecond state once per second and grows the elapsed-time and progress
 * fraction states that share its ticks. The caller supplies all three states and must run it in a
 * coroutine.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.delay

private class ProgressCountDown(
    private val initialTimeMillis: Int,
    private val currentTimeMillis: MutableIntState,
    private val progressTimeMillis: MutableFloatState,
    private val progress: MutableFloatState
) {
    suspend fun run() = progressCountDown()

    private suspend fun progressCountDown() {
        // The early return skips even the first tick, which the do-while would otherwise always
        // take.
        if (currentTimeMillis.intValue <= 0) return

        do {
            delay(1000L)
            currentTimeMillis.intValue -= 1000
            progressTimeMillis.floatValue += 1000f
            // Example: with initialTimeMillis 5000 and elapsed time starting at 0, two ticks give
            // 2000 / 5000 = 0.4. The cap keeps the fraction at 1 if the elapsed time starts above
            // zero.
            progress.floatValue =
                (progressTimeMillis.floatValue / initialTimeMillis)
                    .coerceAtMost(1f)
        } while (currentTimeMillis.intValue > 0)
    }
}
