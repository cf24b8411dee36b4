/*
 * Stores a successfully loaded feature configuration as a SUCCESS ViewState with no error, just
 * before getFeatures moves on to user info.
 */
package br.com.garrora.customer.launcher.ui

import br.com.garrora.featuremanager.shared.model.FeatureManagerLocalModel

import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewState

internal fun LauncherViewModel.storeFeatureManagerLocal(localModel: FeatureManagerLocalModel) {
    _featureManagerLocal.value = ViewState(Status.SUCCESS, localModel, null)
}
