/*
 * Holds a view model, benefit id, activity and two callbacks, and renders
 * AllosCampaignBenefitScreenContent from them when invoked as a composable.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.features.benefits.details.alloscompaign.AllosCampaignBenefitScreenContent

/**
 * Every field is fixed at construction, so each invoke renders with the same view model instance
 * and id.
 */
internal class AllosCampaignBenefitScreenContentComposable(
    private val viewModel: BenefitCampaignDetailsViewModel,
    private val benefitId: Int,
    private val onNavigateToPurchases: () -> Unit,
    private val onBackPressed: () -> Unit,
    private val activity: BenefitDetailsActivity
) { @Composable public operator fun invoke() {
        AllosCampaignBenefitScreenContent(
            viewModel = viewModel,
            benefitId = benefitId,
            onNavigateToPurchases = onNavigateToPurchases,
            onBackPressed = onBackPressed,
            activity = activity
        )
}
}
