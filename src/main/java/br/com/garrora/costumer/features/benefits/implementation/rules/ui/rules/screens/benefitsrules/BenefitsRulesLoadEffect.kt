/*
 * A suspending block with the receiver shape of a coroutine-scoped effect such as LaunchedEffect;
 * it loads rules unless the captured view state already reports success.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules

import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListViewModel
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import kotlinx.coroutines.CoroutineScope

internal class BenefitsRulesLoadEffect(
    private val benefitRulesState: ViewStates,
    private val viewModel: BenefitRulesListViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Any status other than SUCCESS starts a load, so running this again after a success does
        // not load twice.
        if (benefitRulesState.status != Status.SUCCESS) {
            viewModel.loadRules()
        }
    }
}
