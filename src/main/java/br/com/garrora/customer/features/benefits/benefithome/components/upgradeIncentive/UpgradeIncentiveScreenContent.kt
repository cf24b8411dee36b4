/*
 * Builds the upgrade incentive UI from view model state. It collects the last-level flag, the
 * status title and the loading flag, then shows the Allos screen or the default screen depending
 * on isNewDs. Both screens also get the view models, feature manager, activity and back callback,
 * so they can read more state on their own.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget.ConsumptionTargetViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.allosupgradeincentive.AllosUpgradeIncentiveScreen
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.domain.FeatureManager

@Composable
fun UpgradeIncentiveScreenContent(
    activity: UpgradeIncentiveActivity,
    featureManager: FeatureManager,
    upgradeIncentiveViewModel: UpgradeIncentiveViewModel,
    consumptionTargetViewModel: ConsumptionTargetViewModel,
    trackingViewModel: BenefitTrackingViewModel,
    onBackPress: () -> Unit,
) {
    // Passed on as a State object rather than its value, so the chosen screen reads it and
    // recomposes when it changes.
    val hasReachedLastLevel = upgradeIncentiveViewModel.hasReachedLastLevel.collectAsState()

    // Until the status flow emits, the title comes from mapping UpgradeStatus.NONE, so the first
    // composition already has a title. Only the title of the mapped result is kept.
    val title = upgradeIncentiveViewModel.upgradeStatusLiveData.collectAsState(
        initial =
            UpgradeIncentiveResourceMapper().map(
                UpgradeStatus.NONE,
            ),
    ).value.title

    // Reading isLoading here recomposes this function when it changes, so the modifier shows the
    // loading effect only while the flag is true.
    val loadingModifier =
        Modifier.loadingEffect(
            isLoading = upgradeIncentiveViewModel.isLoading.collectAsState().value,
        )

    // Only the new design system shows the Allos screen, with its own
    // next-category label and two no-op callbacks; otherwise the default screen is used.
    when (upgradeIncentiveViewModel.isNewDs) {
        true -> {
            // The first two arguments are in a different order than in the default screen: title
            // comes before featureManager here.
            AllosUpgradeIncentiveScreen(
                title,
                featureManager,
                R.string.allos_next_category_label,
                loadingModifier,
                onBackPress,
                trackingViewModel,
                hasReachedLastLevel,
                activity,
                upgradeIncentiveViewModel,
                consumptionTargetViewModel,
                {},
                {},
            )
        }
        else -> {
            UpgradeIncentiveScreen(
                featureManager,
                title,
                loadingModifier,
                onBackPress,
                trackingViewModel,
                hasReachedLastLevel,
                activity,
                upgradeIncentiveViewModel,
                consumptionTargetViewModel,
            )
        }
    }
}
