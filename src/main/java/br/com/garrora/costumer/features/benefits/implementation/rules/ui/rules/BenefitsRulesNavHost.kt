/*
 * Hosts two Compose navigation destinations keyed by the route strings below. The rules list
 * starts the graph, and its regulation link pushes the regulation page onto navController's back
 * stack. Both destinations read the same view model's stateUiLocal. Popping the regulation page
 * returns to the list. The list's own back action goes to onFinish and never to the controller.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules.AllosBenefitsRulesScreenContent
import br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules.loadRulesIfNotSuccess
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.common.components.ToolbarContent
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.regulationrules.BenefitsRegulationRulesScreenWithBack
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * The string registered with composable and the string passed to navigate must be identical for a
 * route to resolve.
 */
private const val BENEFITS_RULES = "benefits_rules"
private const val REGULATION_RULES = "regulation_rules"

/**
 * The rules list (how it works, the categories, the FAQ) and, from its regulation link, the
 * regulation page. Back on the list closes the screen through onFinish.
 */
@Composable
internal fun BenefitsRulesNavHost(
    viewModel: BenefitRulesListViewModel,
    navController: NavHostController,
    onFinish: () -> Unit,
    isFromHomeInfoBottomsheet: Boolean?,
) {
    NavHost(navController = navController, startDestination = BENEFITS_RULES) {
        composable(BENEFITS_RULES) {
            // A null isFromHomeInfoBottomsheet counts as false through the == true test.
            BenefitsRulesScreen(viewModel, onFinish, isFromHomeInfoBottomsheet == true) { navController.navigate(REGULATION_RULES) }
        }
        composable(REGULATION_RULES) {
            // The flag is read on each composition of this entry. It gives 1, which selects the
            // Allos screen, when the new design system use case returns true, and 0, the default
            // screen, otherwise.
            BenefitsRegulationRulesScreenWithBack(
                Modifier, { navController.popBackStack() }, viewModel,
                if (viewModel.isBenefitsNewDesignSystemEnabledUseCase()) 1 else 0
            )
        }
    }
}

@Composable
private fun BenefitsRulesScreen(
    viewModel: BenefitRulesListViewModel,
    onBack: () -> Unit,
    isFromHomeInfoBottomsheet: Boolean,
    openRegulation: () -> Unit,
) {
    // Reading .value during composition subscribes this screen to stateUiLocal, so each new state
    // recomposes it. state is the snapshot taken in this composition.
    val state = viewModel.stateUiLocal.value
    // Loaded once; coming back from the regulation keeps the rules already shown.
    LaunchedEffect(Unit) { loadRulesIfNotSuccess(state.benefitRulesState, viewModel) }
    // The toolbar's back arrow calls onBack, which here is the host's onFinish.
    Scaffold(topBar = { RulesToolbar("Como funciona", onBack) }) { padding ->
        AllosBenefitsRulesScreenContent(
            state.benefitRulesState, Modifier, openRegulation, isFromHomeInfoBottomsheet, viewModel.stateUiLocal, viewModel, padding
        )
    }
}

@Composable
private fun RulesToolbar(title: String, onBack: () -> Unit) {
    // Both nullable colors are passed as null, so the toolbar keeps its defaults; only the title
    // takes the primary action color.
    ToolbarContent(title, null, LocalAllosColors.current.functionPrimaryAction, null, null, onBack)
}
