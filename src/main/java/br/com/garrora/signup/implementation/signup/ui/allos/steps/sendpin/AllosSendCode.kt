/*
 * Stores the chosen code delivery type on the user and reports to the caller whether a type has
 * been selected. The default callback ignores that report.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.sendpin

import androidx.compose.runtime.MutableState

import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.shared.signup.model.CodeType

internal val allosSendCodeDefaultCallback: (Boolean) -> Unit = {}

internal suspend fun allosSendCodeValidate(
    fieldsValidation: (Boolean) -> Unit=allosSendCodeDefaultCallback,
    selectedItem: MutableState<CodeType?>,
    model: SignUpViewModel,
) {
    // When nothing is selected, sendBy keeps its old value, but the callback still receives false.
    selectedItem.value?.let { model.user.sendBy = it }
    fieldsValidation.invoke(selectedItem.value != null)
}
