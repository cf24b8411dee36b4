/*
 * Handles a tap on a benefit by first sending a click tracking event, then calling either the
 * promotion opener or the detail opener, depending on whether the benefit is a promotion.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.collection

import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitTypesEnum

private class BenefitClickHandler(
    private val trackingViewModel: BenefitTrackingViewModel,
    private val openPromotionBenefit: (Int, BenefitTypesEnum) -> Unit,
    private val openBenefitDetail: (Int, String) -> Unit
): (br.com.garrora.customer.model.benefit.Benefit) -> Unit{
    override operator fun invoke(benefit: Benefit) {
        // Spaces become hyphens only for tracking, e.g. "Free Coffee" becomes "Free-Coffee".
        val title = benefit.title.replace(" ", "-")
        trackingViewModel.sendClickBenefitCardEvent(
            benefit.id,
            title,
            benefit.type.value.lowercase()
        )
        // Promotions open with benefitType, and other benefits with the type's raw value, which is
        // not lowercased here, unlike in the tracking event.
        if (benefit.isPromotion) {
            openPromotionBenefit(benefit.id, benefit.benefitType)
        } else {
            openBenefitDetail(benefit.id, benefit.type.value)
        }
    }
}
