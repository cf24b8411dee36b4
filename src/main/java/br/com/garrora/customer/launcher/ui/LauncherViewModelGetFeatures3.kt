/*
 * Error handlers for the two launcher requests: each writes an ERROR ViewState carrying the code
 * and message and reports both to Crashlytics as one exception.
 */
package br.com.garrora.customer.launcher.ui

import br.com.garrora.customer.designsystem.viewstate.Error

import com.google.firebase.crashlytics.FirebaseCrashlytics

import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewState

internal fun LauncherViewModel.onFeaturesError(code: Int?, message: String?) {
    _featureManagerLocal.value = ViewState(Status.ERROR, null, Error(code, message, null))
    FirebaseCrashlytics.getInstance().recordException(Exception("code:$code - message:$message"))
}

internal fun LauncherViewModel.onUserInfoError(code: Int?, message: String?) {
    // Marks the launcher ready despite the failure, so startup goes on without user data.
    _currentState.value = ViewState(Status.SUCCESS, null, null)
    _userInfo.value = ViewState(Status.ERROR, null, Error(code, message, null))
    FirebaseCrashlytics.getInstance().recordException(Exception("code:$code - message:$message"))
}
