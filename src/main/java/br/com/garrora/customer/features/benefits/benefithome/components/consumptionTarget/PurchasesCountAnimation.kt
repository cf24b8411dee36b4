/*
 * Coroutine block for a shown count below its target: it waits delayOfDigits milliseconds, then
 * sets the count straight to the target in one step. A count at or above the target is left
 * untouched.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PurchasesCountAnimation(private val targetValue: Int, private val delayOfDigits: Long, private val currentValue: MutableState<Int>) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (currentValue.value < targetValue) {
            delay(delayOfDigits)
            currentValue.value = targetValue
        }
    }
}
