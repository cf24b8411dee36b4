/*
 * Copies enableButton's current Boolean onto the ButtonLoading held in buttonLoading through
 * setEnabled. Each call reads both states once.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.buttonloading.ButtonLoading

internal fun syncButtonLoadingEnabled(buttonLoading: MutableState<ButtonLoading>, enableButton: MutableState<Boolean>) {
    val button = buttonLoading.value
    val enabled = enableButton.value
    button.setEnabled(enabled)
}
