/*
 * Shared no-op callback for the navigation button; invoking it does nothing.
 */
package br.com.garrora.customer.features.benefits.details.campaign.components

internal object CampaignBenefitProgressNavigationButtonEmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
