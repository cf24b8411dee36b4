/*
 * Shared no-op callback for the summary; calling it has no effect.
 */
package br.com.garrora.customer.features.benefits.details.campaign.components

internal object CampaignBenefitSummaryEmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
