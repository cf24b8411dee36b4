/*
 * Suspend action that stores the chosen code type on the view model's user and tells the
 * validation callback whether any type was chosen.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.runtime.MutableState

import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.shared.signup.model.CodeType

import kotlinx.coroutines.CoroutineScope

internal class SendCodeSaveAction(
    private val fieldsValidation: (valid: Boolean) -> Unit,
    private val selectedItem: MutableState<CodeType?>,
    private val viewModel: SignUpViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no selection, sendBy keeps its previous value and the validation callback receives
        // false.
        selectedItem.value?.let { viewModel.user.sendBy = it }
        fieldsValidation(selectedItem.value != null)
    }
}
