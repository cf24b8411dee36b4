/*
 * Bridges navigation-button clicks to the view model, saving the currently selected marital status
 * on each click.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.maritalstatus

import androidx.compose.runtime.MutableState

import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow

class MaritalStatusClickCollector(
    private val buttonControl: ProfileIncrementNavButtonControl?,
    private val viewModel: MaritalStatusFormViewModel,
    private val selectedOption: MutableState<String?>
) {
    // Saves the selected option each time the navigation button is clicked
    suspend fun collect() {
        // If the control or its channel is null, nothing is collected and collect() returns at
        // once. consumeAsFlow lets the channel be collected only once.
        buttonControl?.clickChannel?.consumeAsFlow()?.collectLatest {
            // With no selection, an empty string is saved in its place.
            val option = selectedOption.value ?: ""
            viewModel.saveMaritalStatus(option)
        }
    }
}
