/*
 * Declares the sales-assistant calls for Retrofit: the assigned employee, the know-more list and
 * sending a ticket, each a suspend request.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.marketplace.personalshopper.PersonalShopperInfo
import br.com.garrora.customer.model.marketplace.personalshopper.PersonalShopperKnowMoreInfo
import br.com.garrora.customer.model.marketplace.personalshopper.PersonalShopperTicket
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PersonalShopperApi
{
    @GET("/garrora-api-marketplace/v1/saleassist/employee")
    suspend fun getPersonalShopperInfoAsync(): PersonalShopperInfo?

    @GET("/garrora-api-marketplace/v1/saleassist/aboutassit")
    suspend fun getPersonalShopperKnowMoreAsync(): List<PersonalShopperKnowMoreInfo>

    // The result is typed Any?, so the shape of the reply is left to the converter and the caller.
    @POST("/garrora-api-marketplace/v1/saleassist/sendTicket")
    suspend fun sendTicket(@Body ticket: PersonalShopperTicket): Any?
}
