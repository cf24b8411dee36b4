/*
 * Declares one suspend call that fetches the user's benefit levels with no parameters.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.benefit.level.UserBenefitLevelResponse
import retrofit2.http.GET

interface UserBenefitLevelApi {

    @GET("/garrora-api-customer/v1/benefit/user-benefit-level")
    suspend fun getUserBenefitLevels(): UserBenefitLevelResponse
}
