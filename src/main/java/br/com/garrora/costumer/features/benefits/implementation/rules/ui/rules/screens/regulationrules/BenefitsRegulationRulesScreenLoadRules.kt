package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.regulationrules

import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that loads the benefit rules.
 */
internal fun BenefitRulesListViewModel.BenefitsRegulationRulesScreenLoadRules(): suspend CoroutineScope.() -> Unit = {
    loadRules()
}
