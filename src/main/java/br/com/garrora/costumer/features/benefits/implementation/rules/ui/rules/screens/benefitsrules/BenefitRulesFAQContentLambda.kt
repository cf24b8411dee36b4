/*
 * Holds FAQ data and chooses at composition time which FAQ composable renders it.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules

import androidx.compose.runtime.Composable
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitRulesFAQDomain

class BenefitRulesFAQContentLambda(
    private val benefitRulesFAQ: BenefitRulesFAQDomain,
    // Selects which FAQ content this lambda renders.
    private val classId: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only classId 0 selects BenefitRulesFAQContent; any other value, such as 1 or -1, uses
        // AllosFAQRulesContent.
        when (classId) {
            0 -> BenefitRulesFAQContent(benefitRulesFAQ)
            else -> AllosFAQRulesContent(benefitRulesFAQ)
        }
    }
}
