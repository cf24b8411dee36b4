/*
 * Declares the suspending call that returns the feature manager's local model.
 */
package br.com.garrora.featuremanager.shared.domain

import br.com.garrora.featuremanager.shared.model.FeatureManagerLocalModel

interface FeatureManagerUseCase {
    suspend fun getFeatureManager(): FeatureManagerLocalModel
}
