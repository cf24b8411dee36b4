/*
 * Holds carousel data and the user's level id, and chooses at composition time which carousel
 * composable renders them.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules

import androidx.compose.runtime.Composable
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitRulesCarouselDomain

class CarouselRulesContentLambda(
    private val benefitRulesCarouselDomain: BenefitRulesCarouselDomain,
    private val levelUserId: Int?,
    // Selects which carousel content this lambda renders.
    private val classId: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // classId 0, 1 and 2 each map to their own composable; any other value, such as 3 or -1,
        // uses BenefitCarouselRulesList. levelUserId is passed on unchanged, null included.
        when (classId) {
            0 -> CarouselRulesContent(benefitRulesCarouselDomain, levelUserId)
            1 -> AllosCarouselRules(benefitRulesCarouselDomain, levelUserId)
            2 -> AllosCarouselRulesContent(benefitRulesCarouselDomain, levelUserId)
            else -> BenefitCarouselRulesList(benefitRulesCarouselDomain, levelUserId)
        }
    }
}
