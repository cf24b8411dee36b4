/*
 * Renders the benefit level section in Compose. It obtains the view model from Koin and reads its
 * state. It starts a load when no successful result is held, then picks a loading placeholder, the
 * status card or nothing from the current status.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui.component.AllosBenefitStatusComponent
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui.component.AllosBenefitStatusLoading
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.domain.AllosBenefitLevelDomain

import org.koin.androidx.compose.koinViewModel

import ui.benefitlelvelsection.AllosBenefitStatusSection

internal class AllosBenefitStatusStatusSectionImpl : AllosBenefitStatusSection {
    @Composable
    override fun AllosBenefitStatusSectionComponent() {
        val viewModel =
            koinViewModel<AllosBenefitLevelViewModel>()

        // remember keeps the same state holder across recompositions, and reading it through by
        // makes each change to stateUiLocal recompose this function.
        val benefitLevel by remember { viewModel.stateUiLocal }
        val viewState = benefitLevel.benefitLevelState

        // The effect is keyed on the view model, so it runs once per instance. A held SUCCESS
        // result skips the fetch, while INITIAL or ERROR starts a new load.
        LaunchedEffect(key1 = viewModel) {
            if (viewState.status != Status.SUCCESS) {
                viewModel.getUserBenefitLevels()
            }
        }

        // ERROR and any other status fall to the empty branch, so nothing is shown.
        when (viewState.status) {
            Status.INITIAL, Status.LOADING -> {
                AllosBenefitStatusLoading()
            }

            Status.SUCCESS -> {
                // The nullable cast lets missing data through, and a null result renders nothing.
                val statusBenefit = viewState.data as AllosBenefitLevelDomain?
                // the first benefit level (id 1) shows no status card
                if (statusBenefit != null && statusBenefit.id != 1) {
                    AllosBenefitStatusComponent(statusBenefit)
                }
            }

            else -> {}
        }
    }
}
