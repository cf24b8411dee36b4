/*
 * Retrofit endpoint for the partner record: customerId is substituted into the path, and the
 * response body comes back as PartnerModel.
 */
package br.com.garrora.customer.profile.implementation.service

import br.com.garrora.customer.profile.implementation.data.model.PartnerModel
import retrofit2.http.GET
import retrofit2.http.Path

interface PartnerApi {

    /**
     * The partner (shopkeeper) record of a customer.
     */
    @GET("/garrora-api-customer/v1/partner/{customerId}")
    suspend fun getPartnerInfo(@Path("customerId") customerId: String): PartnerModel
}
