/*
 * Declares Retrofit suspend GET endpoints that return the home carousel banners as a list of
 * CarouselBannerModel.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.service

import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.model.CarouselBannerModel

import retrofit2.http.GET

interface CarouselBannerApi {
    @GET("/garrora-api-customer/v1/home/main-banner")
    suspend fun getCarouselBanner(): List<CarouselBannerModel>

    /**
     * A second banner path that yields the same model list.
     */
    @GET("/garrora-api-customer/v1/banner-home")
    suspend fun getCarouselBannerV2(): List<CarouselBannerModel>
}
