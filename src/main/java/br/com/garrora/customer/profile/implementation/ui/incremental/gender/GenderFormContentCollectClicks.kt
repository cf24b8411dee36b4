/*
 * Saves the selected gender each time the nav button is clicked.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.gender

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow

internal suspend fun collectGenderClicks(
    buttonControl: ProfileIncrementNavButtonControl?,
    viewModel: GenderFormViewModel,
    selectedOption: MutableState<String?>
) {
    // Suspends while the channel stays open, and consumeAsFlow allows only one collector. A null
    // button control or channel returns at once.
    buttonControl?.clickChannel?.consumeAsFlow()?.collectLatest {
        saveGender(viewModel, selectedOption)
    }
}
