/*
 * Holds how-it-works data and chooses at composition time which of three composables renders it.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules

import androidx.compose.runtime.Composable
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitHowItWorksDomain

class HowItWorksRulesContentLambda(
    private val benefitHowItWorks: BenefitHowItWorksDomain,
    // Selects which "how it works" content this lambda renders.
    private val classId: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // classId 0 and 1 pick their own composables; every other value, such as 2 or -1, falls
        // through to HowToWorksRulesList.
        when (classId) {
            0 -> HowItWorksRulesContent(benefitHowItWorks)
            1 -> AllosHowToWorksRulesContent(benefitHowItWorks)
            else -> HowToWorksRulesList(benefitHowItWorks)
        }
    }
}
