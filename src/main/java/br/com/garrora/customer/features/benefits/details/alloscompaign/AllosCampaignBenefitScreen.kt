/*
 * Builds the new design's campaign benefit page on the shared CampaignBenefitScaffold, taking the
 * view model from Koin unless one is passed. The scaffold's content comes from
 * AllosCampaignBenefitScreenPaddingContent and is invoked at once with the scaffold's padding.
 * AllosCampaignBenefitScreenContent forwards every argument unchanged to
 * CampaignBenefitScreenContent, so both designs load, render and act on the campaign in the same
 * way.
 */
package br.com.garrora.customer.features.benefits.details.alloscompaign

import androidx.compose.runtime.Composable

import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.features.benefits.details.campaign.AllosCampaignBenefitScreenPaddingContent
import br.com.garrora.customer.features.benefits.details.campaign.BenefitCampaignDetailsViewModel
import br.com.garrora.customer.features.benefits.details.campaign.CampaignBenefitScaffold
import br.com.garrora.customer.features.benefits.details.campaign.CampaignBenefitScreenContent

import org.koin.androidx.compose.getViewModel

/**
 * The campaign benefit's page in the new design system.
 */
@Composable
fun AllosCampaignBenefitScreen(
    activity: BenefitDetailsActivity,
    benefit: Int,
    onNavigateToPurchases: () -> Unit,
    onBackPressed: () -> Unit,
    viewModel: BenefitCampaignDetailsViewModel = getViewModel(),
) = CampaignBenefitScaffold(onBackPressed) { padding ->
    AllosCampaignBenefitScreenPaddingContent(viewModel, benefit, onNavigateToPurchases, onBackPressed, activity)(padding)
}

/**
 * Only renames benefit to benefitId; it holds no state of its own.
 */
@Composable
fun AllosCampaignBenefitScreenContent(
    viewModel: BenefitCampaignDetailsViewModel,
    benefitId: Int,
    onNavigateToPurchases: () -> Unit,
    onBackPressed: () -> Unit,
    activity: BenefitDetailsActivity,
) = CampaignBenefitScreenContent(viewModel, benefitId, onNavigateToPurchases, onBackPressed, activity)
