/*
 * Immutable snapshot of campaign progress for the UI; target is nullable, so consumers must handle
 * its absence.
 */
package br.com.garrora.customer.features.benefits.details.campaign

data class CampaignProgressUIState(
    val summary: CampaignSummary,
    val ctaState: CampaignBenefitCtaType,
    val actions: List<CampaignBenefitNavigationAction>,
    val target: CampaignTarget?,
    val progressState: ProgressState,
    val optInState: CampaignBenefitOptInState
)
