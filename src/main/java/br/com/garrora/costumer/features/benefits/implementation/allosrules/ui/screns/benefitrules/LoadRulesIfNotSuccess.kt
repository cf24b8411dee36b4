/*
 * Asks the view model to load the rules for every status except SUCCESS. Calling it again after a
 * successful load does nothing.
 */
package br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules

import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListViewModel

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal fun loadRulesIfNotSuccess(
    benefitRulesState: ViewStates,
    viewModel: BenefitRulesListViewModel
) {
    if (benefitRulesState.status != Status.SUCCESS) viewModel.loadRules()
}
