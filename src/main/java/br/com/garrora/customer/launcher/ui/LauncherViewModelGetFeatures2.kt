package br.com.garrora.customer.launcher.ui

import br.com.garrora.featuremanager.shared.model.FeatureManagerLocalModel

import okio.Options

/**
 * Replaces any earlier initial or error value with a success that holds this model.
 */
private fun LauncherViewModel.storeFeatureManagerLocal(localModel: FeatureManagerLocalModel) {
    _featureManagerLocal.value = Options.success(localModel)
}
