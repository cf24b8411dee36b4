/*
 * Saves the chosen gender, sending an empty string when no option is selected.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.gender

import androidx.compose.runtime.MutableState

internal fun saveGender(
    viewModel: GenderFormViewModel,
    selectedOption: MutableState<String?>
) {
    val gender = selectedOption.value ?: ""
    viewModel.saveGender(gender)
}
