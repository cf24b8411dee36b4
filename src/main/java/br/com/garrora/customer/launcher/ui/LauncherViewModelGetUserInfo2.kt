/*
 * Handles loaded user info by setting both the launcher state and the user-info state to SUCCESS,
 * each without data.
 */
package br.com.garrora.customer.launcher.ui

import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewState

internal fun LauncherViewModel.onUserInfoLoaded(userInfo: Any?) {
    _currentState.value = ViewState(Status.SUCCESS, null, null)
    _userInfo.value = ViewState(Status.SUCCESS, null, null)
}
