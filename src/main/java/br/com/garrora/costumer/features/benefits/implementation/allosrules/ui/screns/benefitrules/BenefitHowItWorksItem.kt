/*
 * Shows the how-it-works part of the benefit rules as a lazy-list item. It passes only that field
 * of the domain, and it can only run inside a lazy list's item block.
 */
package br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitRulesDomain
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.AllosHowToWorksRulesContent

@Composable
private fun LazyItemScope.BenefitHowItWorksItem(domain: BenefitRulesDomain) {
    AllosHowToWorksRulesContent(
        domain.benefitHowItWorks
    )
}
