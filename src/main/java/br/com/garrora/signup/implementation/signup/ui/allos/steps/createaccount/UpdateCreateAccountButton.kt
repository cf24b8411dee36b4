/*
 * Syncs the create-account form with the view model. When every field is valid, it copies the
 * trimmed values into viewModel.user and enables the button. Otherwise it only disables the button
 * and leaves user unchanged.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.createaccount

import androidx.compose.runtime.State

import br.com.garrora.customer.extensions.DataType
import br.com.garrora.customer.extensions.formatMask
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel

import co.callarel.apolo.core.components.inputtext.TextFieldState

internal suspend fun updateCreateAccountButton(
    isAllFieldsValid: State<Boolean>,
    viewModel: SignUpViewModel,
    nameState: TextFieldState,
    emailState: TextFieldState,
    cpfState: TextFieldState,
    birthState: TextFieldState,
    phoneState: TextFieldState
) {
    if (isAllFieldsValid.value) {
        viewModel.user.apply {
            name = nameState.text.trim()
            email = emailState.text.trim()
            cpf = cpfState.text.trim()
            // Birth is the only value passed through formatMask, with LEGAL_AGE_16. The other
            // fields are stored as typed, minus surrounding whitespace.
            birth = birthState.text.trim().formatMask(DataType.LEGAL_AGE_16)
            cellphone = phoneState.text.trim()
        }
        viewModel.updateButtonEnabled(true)
    } else {
        viewModel.updateButtonEnabled(false)
    }
}
