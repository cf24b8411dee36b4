/*
 * Binds a view model to one benefit id, so that invoking this object asks the view model to load
 * that benefit.
 */
package br.com.garrora.customer.features.benefits.details.alloscompaign

import br.com.garrora.customer.features.benefits.details.campaign.BenefitCampaignDetailsViewModel

class AllosCampaignBenefitLoadAction(
    private val viewModel: BenefitCampaignDetailsViewModel,
    private val benefitId: Int
) {
    operator fun invoke() {
        viewModel.loadBenefit(benefitId)
    }
}
