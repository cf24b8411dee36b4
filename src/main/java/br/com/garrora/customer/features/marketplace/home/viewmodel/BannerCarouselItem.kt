package br.com.garrora.customer.features.marketplace.home.viewmodel

import br.com.garrora.customer.model.marketplace.home.EShoppingBannerResponse

/** One banner of the e-shopping home carousel, as the API returns it. */
typealias BannerCarouselItem = EShoppingBannerResponse
