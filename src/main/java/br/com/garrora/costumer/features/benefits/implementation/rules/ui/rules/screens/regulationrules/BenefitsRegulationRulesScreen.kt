/*
 * Builds the regulation page in two variants. Each shows a Regulamento toolbar, starts loadRules
 * when it enters composition, and passes the current rules state to the padded content. That
 * content shows a WebView loading the regulation link on success, an error screen with retry, or a
 * loading screen. The variants differ in the classId they pass and in where the Scaffold padding
 * is applied.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.regulationrules

import android.webkit.WebView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules.components.AllosLoadingScreenLambda1
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListViewModel
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.common.components.ToolbarContent

import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.components.errorscreen.MallNewErrorScreen
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * The regulation page: loads the rules and shows their regulation link.
 */
@Composable
internal fun BenefitsRegulationRulesScreen(
    modifier: Modifier,
    onBackPressed: () -> Unit,
    viewModel: BenefitRulesListViewModel
) {
    // Keyed on Unit, the block runs once each time this page enters composition, so every visit
    // starts a fresh load.
    LaunchedEffect(Unit, block = viewModel.BenefitsRegulationRulesScreenLoadRules())
    Scaffold(topBar = { RegulationToolbar(onBackPressed) }) { paddingValues ->
        BenefitsRegulationRulesScreenPadded(paddingValues, viewModel.stateUiLocal.value.benefitRulesState, modifier, viewModel, 0)
    }
}

@Composable
internal fun AllosBenefitsRegulationRulesScreen(
    modifier: Modifier,
    onBackPressed: () -> Unit,
    viewModel: BenefitRulesListViewModel
) {
    // Same load as the default screen. Here the modifier already carries the Scaffold padding when
    // passed, while the default screen passes the padding separately.
    LaunchedEffect(Unit, block = viewModel.BenefitsRegulationRulesScreenLoadRules())
    Scaffold(topBar = { RegulationToolbar(onBackPressed) }) { paddingValues ->
        BenefitsRegulationRulesScreenPadded(paddingValues, viewModel.stateUiLocal.value.benefitRulesState, modifier.padding(paddingValues), viewModel, 1)
    }
}

@Composable
private fun RegulationToolbar(onBackPressed: () -> Unit) {
    ToolbarContent("Regulamento", null, LocalAllosColors.current.functionPrimaryAction, null, null, onBackPressed)
}

@Composable
internal fun BenefitsRegulationRulesContent(modifier: Modifier, paddingValues: PaddingValues, regulationLink: String) {
    // The padding goes onto the caller's modifier, so the WebView sits inside the Scaffold insets.
    AllosBenefitsRegulationRulesContent(modifier = modifier.padding(paddingValues), regulationLink = regulationLink)
}

@Composable
internal fun AllosBenefitsRegulationRulesContent(modifier: Modifier, regulationLink: String) {
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { context -> WebView(context).apply { loadUrl(regulationLink) } },
    )
}

@Composable
internal fun ErrorScreen(errorStatus: MallErrorScreenStatus, retryClick: () -> Unit) {
    MallNewErrorScreen(onTryAgainClick = retryClick, errorStatus = errorStatus)
}

@Composable
internal fun LoadingScreen() {
    AllosLoadingScreenLambda1()
}
