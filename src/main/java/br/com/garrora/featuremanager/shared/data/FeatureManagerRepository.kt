/*
 * Declares the suspending read of the feature manager's local domain data.
 */
package br.com.garrora.featuremanager.shared.data

import br.com.garrora.featuremanager.domain.FeatureManagerLocalDomain

interface FeatureManagerRepository {
    suspend fun getFeatureManager(): FeatureManagerLocalDomain
}
