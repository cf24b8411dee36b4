/*
 * Applies a fetch result: a non-null list replaces the banners, null keeps the current ones, and
 * loading ends either way.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.viewmodel

import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.model.CarouselBannerModel

internal fun CarouselBannerViewModel.onCarouselBannerLoaded(list: List<CarouselBannerModel>?) {
    list?.let {
        _listBanner.value = list
    }
    _isLoading.value = false
}
