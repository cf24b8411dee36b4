/*
 * Declares two Retrofit GET endpoints, each a suspend call that returns the whole banner list as
 * models.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.service

import co.callarel.customer.widget.implementation.allosmainbanner.model.AllosMainBannerModel
import retrofit2.http.GET

interface AllosMainBannerApi {
    @GET("/garrora-api-customer/v1/home/main-banner")
    suspend fun getMainBanner(): List<AllosMainBannerModel>

    /**
     * Uses a second path and returns the same model list.
     */
    @GET("/garrora-api-customer/v1/banner-home")
    suspend fun getMainBannerV2(): List<AllosMainBannerModel>
}
