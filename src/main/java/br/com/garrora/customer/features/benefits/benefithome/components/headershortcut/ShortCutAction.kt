/*
 * Wraps the header shortcut as a no-argument callback that logs a CTA click and then navigates.
 * Both steps depend on classId. invoke and invokeShortcut do the same work.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.headershortcut

import android.content.Context

import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

class ShortCutAction(
    private val trackingViewModel: BenefitTrackingViewModel,
    private val viewModel: BenefitsViewModel,
    private val context: Context,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        invokeShortcut()
    }

    fun invokeShortcut() {
        when (classId) {
            // classId 0 or 1 logs "ativos" and opens the offline wallet. Any other value logs
            // "proxima-categoria" and opens the upgrade incentive. Tracking always runs before
            // navigation.
            0, 1 -> {
                trackingViewModel.tracking.clickCTA(
                    name = "ativos",
                    location = "beneficios-membro"
                )
                viewModel.benefitNavigation.openOfflineWalletActivity(context)

            }
            else -> {
                trackingViewModel.tracking.clickCTA(
                    name = "proxima-categoria",
                    location = "beneficios-membro"
                )
                viewModel.openUpgradeIncentive(context)
            }
        }
    }
}
