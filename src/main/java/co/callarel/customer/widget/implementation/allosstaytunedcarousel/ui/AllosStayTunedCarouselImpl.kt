/*
 * Compose entry point for the stay-tuned carousel: it gets its view model from Koin, reads the
 * local UI state, requests data when that state is not successful, and then shows a loading
 * placeholder, nothing, or the carousel.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

import co.callarel.apolo.core.components.viewstate.Status

import co.callarel.customer.widget.implementation.allosstaytunedcarousel.domain.AllosStayTunedDomain
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui.component.AllosStayTunedCarouselComponent
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui.component.AllosStayTunedLoading
import org.koin.androidx.compose.koinViewModel

import ui.allosstayinsidecarousel.AllosStayTunedCarousel

class AllosStayTunedCarouselImpl : AllosStayTunedCarousel {

    @Composable
    override fun AllosStayTunedCarouselComponent() {
        val viewModel: AllosStayTunedViewModel = koinViewModel()
        val state = remember { viewModel.stateUiLocal }
        state.value.let {
            val stayInsideState = it.stayInsideState
            // Keyed on the view model, so it runs once per view model instance, and a state
            // already at SUCCESS skips the request.
            LaunchedEffect(viewModel) {
                if (stayInsideState.status != Status.SUCCESS) {
                    viewModel.getAllosStayTuned()
                }
            }
            when (stayInsideState.status) {
                Status.LOADING -> AllosStayTunedLoading()
                // On error nothing is drawn, so the carousel takes no space.
                Status.ERROR -> {}
                // If the data is not an AllosStayTunedDomain, the safe cast gives null and nothing
                // is drawn.
                Status.SUCCESS -> (stayInsideState.data as? AllosStayTunedDomain)?.let { stayTuned ->
                    AllosStayTunedCarouselComponent(stayTuned) {}
                }

                else -> AllosStayTunedLoading()
            }
        }
    }
}
