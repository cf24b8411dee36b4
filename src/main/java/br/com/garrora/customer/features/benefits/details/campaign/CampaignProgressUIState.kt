package br.com.garrora.customer.features.benefits.details.campaign

/**
 * Data class, so equal states compare equal; target may be null.
 */
data class CampaignProgressUIState(
    val summary: CampaignSummary,
    val campaignBenefitCtaState: Int,
    val navigationActions: List<CampaignBenefitNavigationAction>,
    val target: CampaignTarget?,
    val progressState: ProgressState,
    val campaignBenefitOptInState: CampaignBenefitOptInState
)
