package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules

import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitRulesDomain
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.components.errorscreen.MallNewErrorScreen
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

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
            BenefitsRulesScreen(viewModel, onFinish) { navController.navigate(REGULATION_RULES) }
        }
        composable(REGULATION_RULES) {
            val rules = viewModel.stateUiLocal.value.benefitRulesState.data as BenefitRulesDomain?
            BenefitsRegulationRulesScreen(rules?.regulationLink.orEmpty()) { navController.popBackStack() }
        }
    }
}

@Composable
private fun BenefitsRulesScreen(
    viewModel: BenefitRulesListViewModel,
    onBack: () -> Unit,
    openRegulation: () -> Unit,
) {
    val state = viewModel.stateUiLocal.value
    // Loaded once; coming back from the regulation keeps the rules already shown.
    LaunchedEffect(Unit) {
        if (state.benefitRulesState.status != Status.SUCCESS) viewModel.loadRules()
    }
    Scaffold(topBar = { RulesToolbar("Como funciona", onBack) }) { padding ->
        val rules = state.benefitRulesState.data as BenefitRulesDomain?
        when {
            state.benefitRulesState.status == Status.ERROR -> MallNewErrorScreen(
                modifier = Modifier.padding(padding),
                onTryAgainClick = { viewModel.loadRules() },
                errorStatus = if (state.benefitRulesState.error?.code == 0) MallErrorScreenStatus.ERROR_NETWORK else MallErrorScreenStatus.ERROR_DEFAULT,
            )
            rules != null -> RulesList(rules, state.levelUserId, Modifier.padding(padding), openRegulation)
        }
    }
}

@Composable
private fun RulesList(rules: BenefitRulesDomain, levelUserId: Int?, modifier: Modifier, openRegulation: () -> Unit) {
    val expanded = remember { mutableStateMapOf<Int, Boolean>() }
    val padding = AllosDimensions.Padding.paddingSm
    LazyColumn(modifier = modifier.fillMaxSize().padding(horizontal = padding)) {
        val howItWorks = rules.benefitHowItWorks
        item {
            Heading5(text = howItWorks.title, modifier = Modifier.padding(top = padding))
            BodyMedium(text = howItWorks.text)
        }
        howItWorks.items.forEach { item ->
            item {
                Column(modifier = Modifier.padding(top = padding)) {
                    BodyMedium(text = item.title)
                    BodySmall(text = item.description)
                }
            }
        }
        val carousel = rules.rulesCarousel
        item {
            Heading5(text = carousel.title, modifier = Modifier.padding(top = padding))
            BodyMedium(text = carousel.text)
        }
        // The member's own category is marked.
        carousel.items.forEach { level ->
            item {
                Column(modifier = Modifier.padding(top = padding)) {
                    val current = level.levelId.value == levelUserId
                    BodyMedium(
                        text = if (current) "${level.title} (sua categoria)" else level.title,
                        color = if (current) LocalAllosColors.current.functionPrimaryAction else LocalAllosColors.current.ambientGrayscale90,
                    )
                    BodySmall(text = level.description)
                    level.benefits.filter { it.active }.forEach { BodySmall(text = "• ${it.title}") }
                }
            }
        }
        val faq = rules.benefitRulesFAQ
        item { Heading5(text = faq.title, modifier = Modifier.padding(top = padding)) }
        faq.questions.forEachIndexed { index, question ->
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { expanded[index] = expanded[index] != true }
                        .padding(vertical = AllosDimensions.Padding.padding2xs),
                ) {
                    BodyMedium(text = question.title)
                    if (expanded[index] == true) {
                        BodySmall(text = question.data.description.orEmpty())
                        question.data.list.orEmpty().forEachIndexed { n, entry ->
                            val line = (entry as? br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitFaqListDomain)?.text
                            if (line != null) BodySmall(text = if (question.type == 1) "${n + 1}. $line" else "• $line")
                        }
                    }
                }
            }
        }
        if (rules.regulationLink.isNotEmpty()) {
            item {
                BodyMedium(
                    text = "Regulamento",
                    color = LocalAllosColors.current.functionPrimaryAction,
                    modifier = Modifier.padding(vertical = padding).clickable(onClick = openRegulation),
                )
            }
        }
    }
}

@Composable
private fun BenefitsRegulationRulesScreen(link: String, onBack: () -> Unit) {
    Scaffold(topBar = { RulesToolbar("Regulamento", onBack) }) { padding ->
        AndroidView(
            modifier = Modifier.padding(padding).fillMaxSize(),
            factory = { context -> WebView(context).apply { loadUrl(link) } },
        )
    }
}

@Composable
private fun RulesToolbar(title: String, onBack: () -> Unit) {
    AllosToolbar(title = title, mainIconResource = R.drawable.ic_allos_arrow_back, mainIconOnPressClick = onBack)
}
