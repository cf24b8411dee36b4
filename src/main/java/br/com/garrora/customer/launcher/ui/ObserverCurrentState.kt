package br.com.garrora.customer.launcher.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.model.TapumeType

/**
 * Leaves the launcher once it has loaded: to the next screen, or to the tapume when the features
 * could not be loaded.
 */
@Composable
fun observerCurrentState(launcherViewModel: LauncherViewModel) {
    val activity = LocalContext.current as Activity
    val currentStatus = launcherViewModel.currentState.value.status
    val featuresStatus = launcherViewModel.featureManagerLocal.value.status
    LaunchedEffect(currentStatus, featuresStatus) {
        if (featuresStatus == Status.ERROR) {
            launcherViewModel.openTapume(TapumeType.InitializationError)
            activity.finish()
        } else if (currentStatus == Status.SUCCESS) {
            launcherViewModel.handlePushNavigation(activity.intent?.data?.toString(), activity)
            activity.finish()
        }
    }
}
