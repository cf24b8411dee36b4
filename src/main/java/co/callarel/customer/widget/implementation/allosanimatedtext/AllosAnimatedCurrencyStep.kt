package co.callarel.customer.widget.implementation.allosanimatedtext

import androidx.compose.runtime.MutableState
import kotlin.math.round
import kotlinx.coroutines.delay

/**
 * Each call adds at most one step of a tenth of the target, after waiting delayOfDigits
 * milliseconds.
 */
internal suspend inline fun allosAnimatedCurrencyStep(
    targetValue: Double,
    delayOfDigits: Long,
    currentValue: MutableState<Double>
): Unit {
    // Once the value reaches the target it is left alone. For example, target 50 climbs 0, 5, 10 …
    // 50 in ten steps.
    if (currentValue.value < targetValue) {
        delay(timeMillis = delayOfDigits)
        // Rounds the current value to three decimals, then adds a tenth of the target.
        var factor = 1.0
        repeat(3) { factor *= 10 }
        currentValue.value = (round(currentValue.value * factor) / factor).plus(other = targetValue / 10.0)
    }
}
