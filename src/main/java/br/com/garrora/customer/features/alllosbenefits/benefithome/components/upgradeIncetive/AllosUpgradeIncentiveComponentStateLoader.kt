/*
 * Starts the upgrade-incentive loads when the composable enters composition, but skips them when
 * the state it is given already reports success. The benefit level is requested before the next
 * benefits, the opposite order to the reloader.
 */
package br.com.garrora.customer.features.alllosbenefits.benefithome.components.upgradeIncetive

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.Status
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.UpgradeIncentiveState
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.UpgradeIncentiveViewModel

@androidx.compose.runtime.Composable
internal fun AllosUpgradeIncentiveComponentStateLoader(
    viewModel: UpgradeIncentiveViewModel,
    currentState: MutableState<ViewState<UpgradeIncentiveState>>
) {
    LaunchedEffect(key1 = Unit) {
        // Any status other than SUCCESS triggers both loads. The value is read only once, at
        // launch, so a later status change does not rerun this check.
        if (currentState.value.status != Status.SUCCESS) {
            viewModel.apply {
                loadBenefitLevel()
                loadNextBenefits()
            }
        }
    }
}
