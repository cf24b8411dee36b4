package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.viewmodel

import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.model.CarouselBannerModel

// Loads the banners from the V2 endpoint when the remote config flag is on.
internal suspend fun CarouselBannerViewModel.getCarouselBanner(): List<CarouselBannerModel>? =
    when {
        carouselBannerRepository.remoteConfig.isEnabled("is_main_banner_enabled") -> carouselBannerRepository.carouselBannerApi.getCarouselBannerV2()
        else -> carouselBannerRepository.carouselBannerApi.getCarouselBanner()
    }
