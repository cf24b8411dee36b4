/*
 * Fetches the feature configuration by casting down to the concrete use case and calling
 * getFeatureManager; getFeatures uses this as its loader.
 */
package br.com.garrora.customer.launcher.ui

import br.com.garrora.featuremanager.implementation.domain.FeatureManagerImpl
import br.com.garrora.featuremanager.implementation.domain.FeatureManagerUseCaseImpl

internal suspend fun LauncherViewModel.loadFeatureManager() =
    ((featureManager as FeatureManagerImpl).useCase as FeatureManagerUseCaseImpl).getFeatureManager()
