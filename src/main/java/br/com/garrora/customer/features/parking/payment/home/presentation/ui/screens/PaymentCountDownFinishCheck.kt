/*
 * Calls onFinishCount when the shared counter is at or below zero. It does not watch the state, so
 * check must be called again after each change.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

import androidx.compose.runtime.MutableIntState

private class PaymentCountDownFinishCheck(
    private val onFinishCount: () -> Unit,
    private val currentTimeMillis: MutableIntState
) {

    fun check() {
        // Using <= also catches a counter that went past zero, such as -500.
        if (currentTimeMillis.intValue <= 0) {
            onFinishCount()
        }
    }
}
