/*
 * Click handler that logs an "enviar-nota" CTA click, then opens receipt scanning through the view
 * model.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import android.app.Activity
import androidx.compose.runtime.State
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

internal class SendReceiptAction(
    private val trackingViewModel: BenefitTrackingViewModel,
    private val hasReachedLastLevel: State<Boolean>,
    private val upgradeIncentiveViewModel: UpgradeIncentiveViewModel,
    private val upgradeIncentiveActivity: Activity,
) : () -> Unit {
    override fun invoke() {
        // Tracking runs before navigation, and hasReachedLastLevel is read at click time, so true
        // sends "manter-categoria" and false sends "proxima-categoria".
        trackingViewModel.tracking.clickCTA(
            "enviar-nota",
            if (hasReachedLastLevel.value) "manter-categoria" else "proxima-categoria",
        )
        upgradeIncentiveViewModel.openScanReceipt(upgradeIncentiveActivity)
    }
}
