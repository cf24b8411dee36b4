/*
 * Wraps the listing view model as an (Int, BenefitTypesEnum) callback that passes a benefit to the
 * promotion navigation's home-benefit opener.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.benefitslist

import androidx.core.net.openPromotionBenefitHomeBenefit

import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.model.benefit.BenefitTypesEnum

class BenefitsListPromotionBenefitOpener(
    private val model: BenefitListingViewModel
) : (Int, BenefitTypesEnum) -> Unit {

    override fun invoke(benefitId: Int, type: BenefitTypesEnum) {
        // benefitType is passed by name, and the call is an extension on promotionNavigation.
        model.promotionNavigation.openPromotionBenefitHomeBenefit(
            benefitId,
            benefitType = type,
        )
    }
}
