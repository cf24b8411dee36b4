/*
 * Declares the Retrofit GET call for the user's benefit level, suspending so coroutine callers can
 * await the parsed response.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.data.service

import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.data.model.BenefitLevelResponse

import retrofit2.http.GET

internal interface BenefitsLevelApi {
    @GET("/garrora-api-customer/v1/benefit/user-benefit-level")
    suspend fun getBenefitLevel(): BenefitLevelResponse
}
