/*
 * Reads the Boolean in enableButton and passes it to setEnabled on the ButtonLoading in
 * buttonLoading. The state holders themselves are left unchanged.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.identification

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.buttonloading.ButtonLoading

internal fun syncButtonLoadingEnabled(buttonLoading: MutableState<ButtonLoading>, enableButton: MutableState<Boolean>) {
    val button = buttonLoading.value
    val enabled = enableButton.value
    button.setEnabled(enabled)
}
