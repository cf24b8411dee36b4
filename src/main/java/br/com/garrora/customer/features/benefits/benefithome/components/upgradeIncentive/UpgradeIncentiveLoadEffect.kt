/*
 * Requests both upgrade-incentive loads only while the held state isn't SUCCESS. This is the
 * reverse call order of the launch helpers.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import androidx.compose.runtime.MutableState

import br.com.garrora.customer.Status
import br.com.garrora.customer.ViewState

internal fun loadUpgradeIncentiveIfNotSuccess(
    viewModel: UpgradeIncentiveViewModel,
    currentState: MutableState<ViewState<UpgradeIncentiveState>>
) {
    if (currentState.value.status != Status.SUCCESS) {
        viewModel.loadBenefitLevel()
        viewModel.loadNextBenefits()
    }
}
