/*
 * Thin wrappers that pass the same three click callbacks unchanged to two shared composables.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import androidx.compose.runtime.Composable

@Composable
internal fun UpgradeIncentiveComponentWithActions(
    goToScanReceiptClick: () -> Unit,
    goToMarketplaceClick: () -> Unit,
    seeHowWorkOnPress: () -> Unit
) {
    UpgradeIncentiveComponent(
        goToScanReceiptClick = goToScanReceiptClick,
        goToMarketplaceClick = goToMarketplaceClick,
        seeHowWorkOnPress = seeHowWorkOnPress
    )
}

@Composable
internal fun CampaignBenefitPurchasesEmptyContentWithActions(
    goToScanReceiptClick: () -> Unit,
    goToMarketplaceClick: () -> Unit,
    seeHowWorkOnPress: () -> Unit
) {
    // These arguments are positional and all share one type. Reordering them would silently swap
    // the callbacks.
    CampaignBenefitPurchasesEmptyContent(
        goToScanReceiptClick,
        goToMarketplaceClick,
        seeHowWorkOnPress
    )
}
