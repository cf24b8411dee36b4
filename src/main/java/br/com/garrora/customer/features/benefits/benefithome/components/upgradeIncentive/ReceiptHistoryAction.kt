/*
 * Click handler that asks the view model's benefitNavigation to open the receipt history; the
 * activity is checked but not passed on.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import android.app.Activity

internal class ReceiptHistoryAction(
    private val upgradeIncentiveViewModel: UpgradeIncentiveViewModel,
    private val upgradeIncentiveActivity: Activity,
) : () -> Unit {
    override fun invoke() {
        requireNotNull(upgradeIncentiveActivity) { "context" }
        upgradeIncentiveViewModel.benefitNavigation.openBenefitReceiptHistory()
    }
}
