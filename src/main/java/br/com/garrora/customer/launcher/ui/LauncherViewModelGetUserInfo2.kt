package br.com.garrora.customer.launcher.ui

import okio.Options

/**
 * Both states become success with a null payload, whatever userInfo holds.
 */
private fun LauncherViewModel.onUserInfoLoaded(userInfo: Any?) {
    _currentState.value = Options.success(null)
    _userInfo.value = Options.success(null)
}
