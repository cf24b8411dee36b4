/*
 * Turns a navigation action from the progress UI into its effect. A purchases action calls the
 * injected callback, and a benefit action redeems the prize through the view model using context.
 * Its signature matches onProgressNavigationClick in CampaignBenefitContent.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import android.content.Context

private class CampaignBenefitNavigationHandler(
    private val onNavigateToPurchases: () -> Unit,
    private val viewModel: BenefitCampaignDetailsViewModel,
    private val context: Context
) : (CampaignBenefitNavigationAction, CampaignProgressUIState) -> Unit {
    override fun invoke(
        action: CampaignBenefitNavigationAction,
        campaignProgressUIState: CampaignProgressUIState
    ) {
        when (action) {
            is CampaignBenefitNavigationAction.GoToPurchasesAction -> {
                onNavigateToPurchases()
            }

            is CampaignBenefitNavigationAction.GoToBenefitAction -> {
                // Only a GoalReached progress state carries a prizeType, so any other state, or a
                // null prizeType, makes this action do nothing.
                val prizeType =
                    (campaignProgressUIState.progressState as? ProgressState.GoalReached)?.prizeType

                if (prizeType != null) {
                    viewModel.redeemBenefit(context, prizeType)
                }
            }
        }
    }
}
