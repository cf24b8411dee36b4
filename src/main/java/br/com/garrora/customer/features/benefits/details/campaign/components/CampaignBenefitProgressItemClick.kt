/*
 * Adapts a navigation-action callback into a no-argument click handler by capturing one action, so
 * each row forwards its own action when tapped.
 */
package br.com.garrora.customer.features.benefits.details.campaign.components

import br.com.garrora.customer.features.benefits.details.campaign.CampaignBenefitNavigationAction

internal class CampaignBenefitProgressItemClick(
    private val onProgressNavigationItemClick: (CampaignBenefitNavigationAction) -> Unit,
    private val item: CampaignBenefitNavigationAction,
) : Function0<Unit> {
    override fun invoke() {
        onProgressNavigationItemClick(item)
    }
}
