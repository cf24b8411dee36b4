/*
 * Handles a session banner click: for a banner index it sends a tracking event with that banner's
 * analytic tag, then asks the view model to navigate for the same index.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.ui

import androidx.compose.runtime.MutableState

import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.model.CarouselBannerModel
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.viewmodel.CarouselBannerViewModel
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.tracking.CarouselBannerTrackingViewModel

internal class CarouselBannerSessionBannerClick(
    private val trackingViewModel: CarouselBannerTrackingViewModel,
    private val viewModel: CarouselBannerViewModel,
    private val listBanner: MutableState<List<CarouselBannerModel>>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The list is read at click time, so the index must be valid for the list as it stands
        // then.
        trackingViewModel.sendClickBannerEvent(listBanner.value[index].analyticTag)
        viewModel.navigate(index)
    }
}
