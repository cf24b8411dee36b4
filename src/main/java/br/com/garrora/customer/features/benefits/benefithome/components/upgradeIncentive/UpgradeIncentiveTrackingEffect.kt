/*
 * Sends one screen-view path to the tracking view model, chosen from the current benefit level in
 * the upgrade-incentive state.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import androidx.compose.runtime.MutableState

import br.com.garrora.customer.ViewState
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.BenefitLevelId

internal fun trackUpgradeIncentiveScreen(
    trackingViewModel: BenefitTrackingViewModel,
    currentState: MutableState<ViewState<UpgradeIncentiveState>>
) {
    val data = currentState.value.data

    // LEVEL_ONE and LEVEL_TWO share a path. Null data, a null level or any other level takes the
    // else branch. For example, a state with no data yet is tracked as a non-member.
    when (data?.currentBenefitLevelId) {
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
