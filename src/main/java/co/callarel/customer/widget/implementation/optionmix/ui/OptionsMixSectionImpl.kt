/*
 * Draws the home options-mix section from OptionsMixViewModel state and starts its load.
 * loadOptionsMix sets LOADING and fetches, a delivered OptionsMixDomain reaches showOptionsMix for
 * SUCCESS, and the third handler sets ERROR. The resulting status picks what is drawn, and item
 * taps go to trackOptionsMixClick.
 */
package co.callarel.customer.widget.implementation.optionmix.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.launchResource
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.widget.implementation.optionmix.domain.OptionsMixDomain
import org.koin.androidx.compose.koinViewModel
import ui.optionmix.OptionsMixSection

class OptionsMixSectionImpl : OptionsMixSection {

    @Composable
    override fun OptionsMixSectionComponent() {
        val viewModel: OptionsMixViewModel = koinViewModel()
        val optionsMixState = viewModel.stateUiLocal.value.optionMixCurrentState

        // Keyed on the view model, so the load starts once per instance rather than on each
        // recomposition, and it runs in viewModelScope rather than in the effect's own scope.
        LaunchedEffect(viewModel) {
            viewModel.viewModelScope.launchResource(
                { viewModel.loadOptionsMix() },
                { domain: OptionsMixDomain -> viewModel.showOptionsMix(domain) },
                { _, _, _ ->
                    viewModel.stateUiLocal.value =
                        OptionsMixState(ViewStates(Status.ERROR, null, null))
                }
            )
        }

        // LOADING has null data, which gives an empty list with skeletons; INITIAL draws a
        // zero-size box and ERROR draws nothing.
        when (optionsMixState.status) {
            Status.LOADING,
            Status.SUCCESS -> {
                OptionsMix(
                    list = (optionsMixState.data as OptionsMixDomain?)?.data ?: emptyList(),
                    showSkeletons = optionsMixState.status == Status.LOADING,
                    viewModel::trackOptionsMixClick
                )
            }
            Status.INITIAL -> Box(Modifier.width(0.dp).height(0.dp))
            else -> {}
        }
    }
}
