/*
 * Suspending function object with a coroutine scope receiver; it ignores the scope and asks the
 * view model to load its rules.
 */
package br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.regulationrules

import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListViewModel
import kotlinx.coroutines.CoroutineScope

private class RegulationRulesLoader(
    private val viewModel: BenefitRulesListViewModel,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadRules()
    }
}
