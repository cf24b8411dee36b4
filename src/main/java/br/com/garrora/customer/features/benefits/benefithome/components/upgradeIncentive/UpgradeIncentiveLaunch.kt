/*
 * Both helpers launch a coroutine in the view model's scope, which reloads next benefits and then
 * the benefit level.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal fun launchUpgradeIncentiveReload(viewModel: UpgradeIncentiveViewModel) {
    // The job is cancelled when the view model is cleared.
    viewModel.viewModelScope.launch {
        viewModel.loadNextBenefits()
        viewModel.loadBenefitLevel()
    }
}

internal fun launchAllosUpgradeIncentiveReload(viewModel: UpgradeIncentiveViewModel) {
    viewModel.viewModelScope.launch {
        viewModel.loadNextBenefits()
        viewModel.loadBenefitLevel()
    }
}
