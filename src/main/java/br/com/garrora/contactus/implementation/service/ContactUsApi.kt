/*
 * Declares two Retrofit suspend GET calls on different customer paths, both decoded into
 * ContactUsModel.
 */
package br.com.garrora.contactus.implementation.service

import br.com.garrora.contactus.implementation.model.ContactUsModel
import retrofit2.http.GET

interface ContactUsApi {

    @GET("/garrora-api-customer/v1/contact-us")
    suspend fun getDataContactUsV2(): ContactUsModel

    @GET("/garrora-api-customer/v1/mall/contact")
    suspend fun getDataContactUs(): ContactUsModel

}
