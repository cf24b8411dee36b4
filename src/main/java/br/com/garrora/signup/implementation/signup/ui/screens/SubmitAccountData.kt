/*
 * Copies trimmed field text into the view model's user only when the combined validity state is
 * true, then passes that validity to the callback.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.runtime.State

import br.com.garrora.customer.extensions.DataType
import br.com.garrora.customer.extensions.formatMask
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel

import co.callarel.apolo.core.components.inputtext.TextFieldState

internal suspend fun submitAccountData(
    isAllFieldsValid: State<Boolean>,
    viewModel: SignUpViewModel,
    fieldsValidation: (Boolean) -> Unit,
    nameState: TextFieldState,
    emailState: TextFieldState,
    cpfState: TextFieldState,
    birthState: TextFieldState,
    phoneState: TextFieldState
) {
    if (isAllFieldsValid.value) {
        with(viewModel.user) {
            name = nameState.text.trim()
            email = emailState.text.trim()
            cpf = cpfState.text.trim()
            // Birth is the only field reformatted, through formatMask with DataType.LEGAL_AGE_16,
            // after trimming.
            birth = birthState.text.trim().formatMask(DataType.LEGAL_AGE_16)
            cellphone = phoneState.text.trim()
        }
    }

    // This runs whether or not data was copied, so the callback also hears about invalid forms.
    fieldsValidation(isAllFieldsValid.value)
}
