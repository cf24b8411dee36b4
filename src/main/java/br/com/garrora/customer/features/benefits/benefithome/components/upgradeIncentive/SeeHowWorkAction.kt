/*
 * Click handler that passes the activity to the view model's openSeeHowWork on each invocation,
 * with no tracking.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import android.app.Activity

internal class SeeHowWorkAction(
    private val upgradeIncentiveViewModel: UpgradeIncentiveViewModel,
    private val upgradeIncentiveActivity: Activity,
) : () -> Unit {
    override fun invoke() {
        upgradeIncentiveViewModel.openSeeHowWork(upgradeIncentiveActivity)
    }
}
