/*
 * Retrofit endpoint that fetches the benefit rules with a suspending GET and lets the converter
 * build BenefitRules.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.service

import br.com.garrora.costumer.features.benefits.implementation.rules.model.rules.BenefitRules

import retrofit2.http.GET

interface NewBenefitApi {
    @Suppress("SpellCheckingInspection")
    @GET("/garrora-api-customer/v5/benefit/rules")
    suspend fun getBenefitRules(): BenefitRules
}
