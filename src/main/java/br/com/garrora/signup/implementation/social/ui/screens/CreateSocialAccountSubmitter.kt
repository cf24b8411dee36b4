/*
 * When the shared validity flag is true, copies the trimmed text of the name, email, CPF, birth
 * and phone fields into the view model's user. It then always passes the flag to the validation
 * callback.
 */
package br.com.garrora.signup.implementation.social.ui.screens

import androidx.compose.runtime.State
import br.com.garrora.customer.extensions.DataType
import br.com.garrora.customer.extensions.formatMask
import br.com.garrora.signup.implementation.social.ui.SocialViewModel
import co.callarel.apolo.core.components.inputtext.TextFieldState

private class CreateSocialAccountSubmitter(
    private val isAllFieldsValid: State<Boolean>,
    private val viewModel: SocialViewModel,
    private val fieldsValidation: (Boolean) -> Unit,
    private val nameState: TextFieldState,
    private val emailState: TextFieldState,
    private val cpfState: TextFieldState,
    private val birthState: TextFieldState,
    private val phoneState: TextFieldState,
) {
    suspend fun run() {
        // If the flag is false, viewModel.user keeps its previous values.
        if (isAllFieldsValid.value) {
            viewModel.user.apply {
                name = nameState.text.trim()
                email = emailState.text.trim()
                cpf = cpfState.text.trim()
                // The birth date is the only field that goes through formatMask with LEGAL_AGE_16
                // after trimming.
                birthDate = birthState.text.trim().formatMask(DataType.LEGAL_AGE_16)
                cellphone = phoneState.text.trim()
            }
        }
        // This runs whether or not the copy happened, so the caller gets the result either way.
        fieldsValidation(isAllFieldsValid.value)
    }
}
