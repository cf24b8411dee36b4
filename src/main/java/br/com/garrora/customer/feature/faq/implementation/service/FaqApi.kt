/*
 * Retrofit endpoints that fetch the mall FAQ list as one model; the two calls differ only in API
 * path version.
 */
package br.com.garrora.customer.feature.faq.implementation.service

import br.com.garrora.customer.feature.faq.implementation.model.FaqListItemModel

import retrofit2.http.GET

interface FaqApi {

    @GET("/garrora-api-customer/v3/mall/faq")
    suspend fun getFaqList(): FaqListItemModel

    @GET("/garrora-api-customer/v4/mall/faq")
    suspend fun getFaqListV2(): FaqListItemModel
}
