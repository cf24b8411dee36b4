/*
 * Composable banner widget: it gets its view model from Koin and requests banners when the effect
 * starts unless they are already loaded. It then shows a loading placeholder, the banners, or
 * nothing, by status.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.customer.widget.implementation.allosmainbanner.domain.AllosMainBannerDomain
import org.koin.androidx.compose.koinViewModel
import ui.allosmainbanner.AllosMainBanner

class AllosMainBannerImpl : AllosMainBanner {
    @Composable
    override fun invoke() {
        val viewModel: AllosMainBannerViewModel = koinViewModel()
        // Caches the State holder, while reads through the delegate still see updates.
        val state by remember { viewModel.stateUiLocal }
        val mainBannerState = state.mainBannerState

        // Fetch the banners unless they were already loaded successfully
        LaunchedEffect(viewModel) {
            // Keyed on the view model, the effect reads the status from its first composition
            // only.
            if (mainBannerState.status != Status.SUCCESS) {
                viewModel.getMainBanner()
            }
        }

        when (mainBannerState.status) {
            Status.LOADING,
            Status.INITIAL -> MainBannerLoading()
            Status.SUCCESS -> {
                (mainBannerState.data as List<AllosMainBannerDomain>?)?.let { banners ->
                    MainBannerSession(banners) { banner -> viewModel.onBannerClick(banner as AllosMainBannerDomain) }
                }
            }
            // Errors and any other status draw nothing.
            Status.ERROR -> Unit
            else -> Unit
        }
    }
}
