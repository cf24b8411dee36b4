package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Each call adds one tenth of the target after rounding. For target 50.0 and current 20.0, one
 * call sets 25.0; once current reaches the target, nothing changes.
 */
internal class AmountSpentCountAnimation(private val targetValue: Double, private val delayOfDigits: Long, private val currentValue: MutableState<Double>) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (currentValue.value < targetValue) {
            delay(delayOfDigits)
            // Rounds the current value to three decimal places before adding a tenth of the target
            var factor = 1.0
            repeat(3) { factor *= 10 }
            currentValue.value = targetValue / 10 + Math.rint(currentValue.value * factor) / factor
        }
    }
}
