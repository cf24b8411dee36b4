/*
 * Retrofit interface with two suspending GET endpoints for stay-tuned banners, both parsed into
 * AllosStayTunedModel.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.service

import co.callarel.customer.widget.implementation.allosstaytunedcarousel.model.AllosStayTunedModel

import retrofit2.http.GET

interface AllosStayTunedApi {
    @GET("/garrora-api-customer/v1/home/news-banner")
    suspend fun getAllosStayTuned(): AllosStayTunedModel

    /**
     * Returns the same model as the news-banner call, so both feed one mapping.
     */
    @GET("/garrora-api-customer/v1/stay-updated")
    suspend fun getAllosStayTunedV2(): AllosStayTunedModel
}
