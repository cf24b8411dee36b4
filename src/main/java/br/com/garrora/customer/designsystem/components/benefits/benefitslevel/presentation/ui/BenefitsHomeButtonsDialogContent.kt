/*
 * Forwards loading and two click callbacks positionally to CampaignOptInSuccessDialogContent.
 * Their order must match that function's parameter order.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.compose.runtime.Composable

import br.com.garrora.customer.features.benefits.details.campaign.components.CampaignOptInSuccessDialogContent

@Composable
private fun BenefitsHomeButtonsDialogContent(
    loading: Boolean,
    onClickBenefits: () -> Unit,
    onClickOpenReceiptHistory: () -> Unit,
) {
    CampaignOptInSuccessDialogContent(
        loading,
        onClickBenefits,
        onClickOpenReceiptHistory
    )
}
