/*
 * Declares the Retrofit call for the benefits home screen. Its result is parsed straight into
 * AllosBenefitsHomeModel.
 */
package br.com.garrora.costumer.features.benefits.shared.service

import br.com.garrora.costumer.features.benefits.shared.model.AllosBenefitsHomeModel
import retrofit2.http.GET

interface AllosBenefitApi {

    /**
     * The query string is fixed: it sets the channel groups, turns off future benefits and lists
     * the carousels to return. The leading slash resolves against the host root.
     */
    @GET("/garrora-api-customer/v9/benefit/home?nextChannels=MALL,PARKING,RAFFLE,PERSONALSHOPPER,EXTERNALCODE,FIXEDCODE&offlineChannels=MALL,RAFFLE,EXTERNALCODE&onlineChannels=PARKING,PERSONALSHOPPER,FIXEDCODE&includeFutureBenefits=false&carousel=FUTUREBENEFITS,NEXT,OFFLINE,ONLINE")
    suspend fun getBenefitsHomeCarousel(): AllosBenefitsHomeModel
}
