/*
 * Enables the nav button only while an income option is selected, so an empty selection disables
 * it. A null buttonControl or isEnabled leaves nothing to update.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.income

import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl

import kotlinx.coroutines.CoroutineScope

class IncomeFormStateSync(
    private val buttonControl: ProfileIncrementNavButtonControl?,
    private val uiState: IncomeFormUIState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        buttonControl?.isEnabled?.value = uiState.selectedIncomeOption.value.isNotEmpty()
    }
}
