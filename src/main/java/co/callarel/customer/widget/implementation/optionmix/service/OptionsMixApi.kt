/*
 * Retrofit endpoint that fetches the home-screen options-mix payload as an OptionsMixModel in a
 * suspend call.
 */
package co.callarel.customer.widget.implementation.optionmix.service

import co.callarel.customer.widget.implementation.optionmix.model.OptionsMixModel
import retrofit2.http.GET

interface OptionsMixApi {

    @GET("/garrora-api-customer/v1/home/options-mix")
    suspend fun getOptionsMix(): OptionsMixModel
}
