/*
 * Asks the upgrade-incentive view model to load the next benefits and then the benefit level, with
 * no check of the current state.
 */
package br.com.garrora.customer.features.alllosbenefits.benefithome.components.upgradeIncetive

import androidx.compose.runtime.LaunchedEffect
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.UpgradeIncentiveViewModel

@androidx.compose.runtime.Composable
internal fun AllosUpgradeIncentiveComponentReloader(viewModel: UpgradeIncentiveViewModel) {
    // Keying on Unit means recomposition does not relaunch this block; it runs again only after
    // the composable leaves and re-enters composition.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.apply {
            loadNextBenefits()
            loadBenefitLevel()
        }
    })
}
