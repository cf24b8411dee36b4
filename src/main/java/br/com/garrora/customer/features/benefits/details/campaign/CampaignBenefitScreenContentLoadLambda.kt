/*
 * Asks the view model to load a benefit when run as a suspending function.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import kotlinx.coroutines.CoroutineScope

internal class CampaignBenefitScreenContentLoadLambda(
    private val viewModel: BenefitCampaignDetailsViewModel,
    private val benefitId: Int
) : suspend (CoroutineScope) -> Unit { public override suspend operator fun invoke(scope: CoroutineScope): Unit {
        // The scope argument is ignored; only the stored id is used.
        viewModel.loadBenefit(benefitId)
}
}
