/*
 * Collects clicks from the nav button's channel and passes each one to an
 * IncomeFormClickCollector. collectLatest cancels a collector that is still running when a new
 * click arrives. consumeAsFlow allows the channel to be collected only once. If buttonControl or
 * its channel is null, it returns without collecting.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.income

import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow

class IncomeFormClickLoop(
    private val buttonControl: ProfileIncrementNavButtonControl?,
    private val tierMap: Map<String, String?>,
    private val uiState: IncomeFormUIState,
    private val viewmodel: IncomeFormViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        buttonControl?.clickChannel?.consumeAsFlow()
            ?.collectLatest(IncomeFormClickCollector(tierMap, uiState, viewmodel))
    }

}
