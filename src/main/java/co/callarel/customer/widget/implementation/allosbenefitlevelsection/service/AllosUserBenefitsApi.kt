/*
 * Declares a suspending Retrofit GET that fetches the user's benefit level as an
 * AllosUserBenefitsLevelModel.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.service

import co.callarel.customer.widget.implementation.allosbenefitlevelsection.model.AllosUserBenefitsLevelModel

import retrofit2.http.GET

interface AllosUserBenefitsApi {
    @GET("/shopping-api-customer/v1/benefit/user-benefit-level")
    suspend fun getUserBenefitLevels(
    ): AllosUserBenefitsLevelModel
}
