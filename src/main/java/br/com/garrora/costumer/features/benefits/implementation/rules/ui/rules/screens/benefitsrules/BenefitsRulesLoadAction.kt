/*
 * A plain callback that asks the view model to load rules each time it is invoked.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules

import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListViewModel

internal class BenefitsRulesLoadAction(
    private val viewModel: BenefitRulesListViewModel,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        // Each branch and the else case make the same loadRules call, so every classId value gives
        // the same result.
        when (classId) {
            0 -> viewModel.loadRules()
            1 -> viewModel.loadRules()
            2 -> viewModel.loadRules()
            else -> viewModel.loadRules()
        }
    }
}
