/*
 * Builds the benefit rules page as one lazy column whose list state is shared with a start-up
 * scroll effect. Each section comes from a helper that returns a composable lambda, invoked inside
 * its item. The regulation entry is added only for a non-empty link and hands its tap to the
 * caller. ErrorScreen and AllosLoadingScreen just pass through to the shared error screen and
 * loading component.
 */
package br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules.components.AllosLoadingScreenLambda1
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitRulesDomain
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.BenefitRulesFAQContentLambda
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.CarouselRulesContentLambda
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.HowItWorksRulesContentLambda

import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.components.errorscreen.MallNewErrorScreen
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * The rules list: how it works, the categories (the member's own marked), the FAQ and the
 * regulation link. Opened from the home information bottomsheet, it scrolls to the categories.
 */
@Composable
internal fun AllosBenefitsRulesContent(
    modifier: Modifier,
    benefitRules: BenefitRulesDomain,
    levelUserId: Int?,
    onNavigateRegulation: () -> Unit,
    isFromHomeInfoBottomsheet: Boolean,
) {
    val padding = AllosDimensions.Padding.paddingSm
    val listState = rememberLazyListState()
    // Runs once on entry, keyed on Unit, with the same state the column uses, so a later change of
    // the flag does not scroll again.
    LaunchedEffect(Unit) { scrollToFirstRuleIfFromBottomsheet(listState, isFromHomeInfoBottomsheet) }
    LazyColumn(state = listState, modifier = modifier.fillMaxSize().padding(horizontal = padding)) {
        // Item order fixes the indices: how it works is 0, the carousel 1, the FAQ 2 and the
        // regulation, when present, 3.
        item { HowItWorksRulesContentLambda(benefitRules.benefitHowItWorks, 0).invoke() }
        item { CarouselRulesContentLambda(benefitRules.rulesCarousel, levelUserId, 0).invoke() }
        item { BenefitRulesFAQContentLambda(benefitRules.benefitRulesFAQ, 0).invoke() }
        // With an empty link the list has only three items.
        if (benefitRules.regulationLink.isNotEmpty()) {
            item {
                BodyMedium(
                    text = "Regulamento",
                    color = LocalAllosColors.current.functionPrimaryAction,
                    modifier = Modifier.padding(vertical = padding).clickable(onClick = onNavigateRegulation),
                )
            }
        }
    }
}

@Composable
internal fun ErrorScreen(errorStatus: MallErrorScreenStatus, retryBlock: () -> Unit) {
    // The retry block becomes the error screen's try-again action.
    MallNewErrorScreen(onTryAgainClick = retryBlock, errorStatus = errorStatus)
}

@Composable
internal fun AllosLoadingScreen() {
    AllosLoadingScreenLambda1()
}
