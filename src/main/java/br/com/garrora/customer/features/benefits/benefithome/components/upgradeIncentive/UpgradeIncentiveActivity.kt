/*
 * Hosts the upgrade incentive screen. It gets a feature manager and three view models through Koin
 * and hands them to UpgradeIncentiveScreenContent, along with itself and a back callback.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import android.os.Bundle

import androidx.activity.compose.setContent

import br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget.ConsumptionTargetViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.ui.BaseComponentActivity
import br.com.garrora.featuremanager.shared.domain.FeatureManager

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpgradeIncentiveActivity : BaseComponentActivity() {

    /**
     * Resolved lazily on first access, which happens when the composable content is first built.
     */
    private val featureManager: FeatureManager by inject()

    /**
     * Koin's viewModel delegate ties these to this activity, so they outlive configuration changes
     * and are the same instances the composables receive.
     */
    private val upgradeIncentiveViewModel: UpgradeIncentiveViewModel by viewModel()
    private val consumptionTargetViewModel: ConsumptionTargetViewModel by viewModel()
    private val trackingViewModel: BenefitTrackingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The UI's back action calls this activity's own onBackPressed.
        setContent {
            UpgradeIncentiveScreenContent(
                this@UpgradeIncentiveActivity,
                featureManager,
                upgradeIncentiveViewModel,
                consumptionTargetViewModel,
                trackingViewModel,
                onBackPress = { onBackPressed() }
            )
        }
    }
}
