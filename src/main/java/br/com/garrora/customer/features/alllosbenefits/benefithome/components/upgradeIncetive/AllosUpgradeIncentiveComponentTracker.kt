/*
 * Sends one screen-view path to the tracking view model when the component enters composition. The
 * path is chosen from the current benefit level in the shared upgrade-incentive state.
 */
package br.com.garrora.customer.features.alllosbenefits.benefithome.components.upgradeIncetive

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.UpgradeIncentiveState
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.BenefitLevelId

@androidx.compose.runtime.Composable
internal fun AllosUpgradeIncentiveComponentTracker(
    trackingViewModel: BenefitTrackingViewModel,
    currentState: MutableState<ViewState<UpgradeIncentiveState>>
) {
    // The effect is keyed on Unit, so the path is chosen once per entry; if the data arrives after
    // launch, the path already sent is not updated.
    LaunchedEffect(key1 = Unit) {
        // Levels one and two share the next-category path. A null data, a null level or any other
        // level falls to the non-member path.
        when (currentState.value.data?.currentBenefitLevelId) {
            BenefitLevelId.LEVEL_ONE, BenefitLevelId.LEVEL_TWO -> {
                trackingViewModel.setScreenView("/beneficios/proxima-categoria")
            }

            BenefitLevelId.LEVEL_THREE -> {
                trackingViewModel.setScreenView("/beneficios/manter-categoria")
            }

            else -> {
                trackingViewModel.setScreenView("/beneficios/nao-membro")
            }
        }
    }
}
