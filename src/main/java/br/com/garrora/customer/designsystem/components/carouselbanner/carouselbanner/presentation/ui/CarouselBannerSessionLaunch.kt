/*
 * Starts the view model's banner load by calling getCarouselBanner and does nothing else.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.ui

import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.viewmodel.CarouselBannerViewModel

fun CarouselBannerViewModel.launch() {
    getCarouselBanner()
}
