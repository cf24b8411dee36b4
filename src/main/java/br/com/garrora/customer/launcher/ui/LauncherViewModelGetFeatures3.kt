package br.com.garrora.customer.launcher.ui

import br.com.garrora.customer.designsystem.viewstate.Error

import com.google.firebase.crashlytics.FirebaseCrashlytics

import okio.Options

/**
 * Nulls print as "null" in the recorded message, e.g. "code:null - message:null".
 */
private fun LauncherViewModel.onFeaturesError(code: Int?, message: String?) {
    _featureManagerLocal.value = Options.error(
        Error(code, message, null)
    )
    FirebaseCrashlytics.getInstance().recordException(Exception("code:$code - message:$message"))
}

/**
 * The screen state still becomes success, so the launcher moves on; only _userInfo carries the
 * error.
 */
private fun LauncherViewModel.onUserInfoError(code: Int?, message: String?) {
    _currentState.value = Options.success(null)
    _userInfo.value = Options.error(
        Error(code, message, null)
    )
    FirebaseCrashlytics.getInstance().recordException(Exception("code:$code - message:$message"))
}
