/*
 * Declares a Retrofit endpoint that loads the feature configuration.
 */
package br.com.garrora.featuremanager.shared.service

import br.com.garrora.featuremanager.domain.FeatureManagerLocalDomain

import retrofit2.http.GET

interface FeatureManagerApi {
    /**
     * Path is relative to the Retrofit base URL; a non-2xx response throws.
     */
    @GET("garrora-api-customer/v3/mall/features")
    suspend fun getFeatureManager(): FeatureManagerLocalDomain
}
