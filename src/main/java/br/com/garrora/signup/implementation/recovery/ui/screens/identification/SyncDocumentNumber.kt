/*
 * Stores the field's current text as recoverParameterDomain.documentNumber on the view model. It
 * then passes the current all-fields-valid flag to fieldsValidation.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.identification

import androidx.compose.runtime.State
import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel
import co.callarel.apolo.core.components.inputtext.TextFieldState

internal fun syncDocumentNumber(
    viewModel: RecoveryViewModel,
    documentNumberState: TextFieldState,
    fieldsValidation: (Boolean) -> Unit,
    isAllFieldsValid: State<Boolean>
) {
    viewModel.recoverParameterDomain.documentNumber = documentNumberState.text
    // The flag is read from isAllFieldsValid, not computed here, so the State behind it decides
    // what is reported.
    fieldsValidation(isAllFieldsValid.value)
}
