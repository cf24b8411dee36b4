package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.regulationrules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListViewModel


/**
 * Recomposes the regulation rules screen; classId 0 selects the default screen,
 * any other value the Allos screen.
 */
@Composable
internal fun BenefitsRegulationRulesScreenWithBack(
    modifier: Modifier,
    onBackPressed: () -> Unit,
    viewModel: BenefitRulesListViewModel,
    classId: Int
) {
    // Only 0 picks the default screen; every other classId, including negative values, gets the
    // Allos screen.
    when (classId) {
        0 -> BenefitsRegulationRulesScreen(modifier, onBackPressed, viewModel)
        else -> AllosBenefitsRegulationRulesScreen(modifier, onBackPressed, viewModel)
    }
}
