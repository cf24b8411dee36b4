/*
 * Turns a two-argument callback into a one-argument one by pairing each navigation action with the
 * state fixed at construction.
 */
package br.com.garrora.customer.features.benefits.details.campaign

class NavigationActionHandler(
    private val onProgressNavigationClick: (CampaignBenefitNavigationAction, CampaignProgressUIState) -> Unit,
    private val state: CampaignProgressUIState
) : (CampaignBenefitNavigationAction) -> Unit {
    override fun invoke(navigation: CampaignBenefitNavigationAction) {
        onProgressNavigationClick.invoke(navigation, state)
    }
}
