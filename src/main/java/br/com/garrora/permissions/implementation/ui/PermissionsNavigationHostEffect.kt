/*
 * Turns the view model's camera-closing state into an activity result. The composable launches
 * handleCameraClosingState, which picks a result code by the state's ordinal and finishes the host
 * activity.
 */
package br.com.garrora.permissions.implementation.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import br.com.garrora.permissions.implementation.navigation.PermissionsNavigationImpl
import br.com.garrora.permissions.shared.navigation.PermissionsNavigation

@Composable
fun HandleNavigationEffect(
    viewModel: PermissionsViewModel,
    navigation: PermissionsNavigation,
) {
    // as? gives null when the context is not an Activity, and then every branch below does
    // nothing.
    val activity = LocalContext.current as? Activity

    // The effect restarts only when this key compares unequal to the previous one. The state's
    // value is read once each time it starts.
    LaunchedEffect(viewModel.cameraClosingState) {
        handleCameraClosingState(viewModel, activity, navigation)
    }
}

internal fun handleCameraClosingState(
    viewModel: PermissionsViewModel,
    activity: Activity?,
    navigation: PermissionsNavigation,

    ) {
    // Branches follow the declaration order of CameraClosingState; any other state keeps the activity open.
    when (viewModel.cameraClosingState.value.ordinal) {
        // Ordinal 1 finishes with RESULT_OK and no data.
        1 -> {
            if (activity != null) {
                // This cast throws ClassCastException if navigation is any other
                // PermissionsNavigation implementation.
                with(navigation as PermissionsNavigationImpl) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }

        // Ordinals 2 and 3 behave alike: both finish with RESULT_CANCELED and no data.
        2 -> {
            if (activity != null) {
                with(navigation as PermissionsNavigationImpl) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
            }
        }

        3 -> {
            if (activity != null) {
                with(navigation as PermissionsNavigationImpl) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
            }
        }

        // Ordinal 4 also returns RESULT_OK, but adds a boolean extra set to true. The caller can
        // tell it from ordinal 1 only by that extra.
        4 -> {
            if (activity != null) {
                val resultIntent = Intent().apply {
                    putExtra("SEND_ALTERNATIVELY_RESULT", true)
                }
                with(navigation as PermissionsNavigationImpl) {
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                }
            }
        }
    }
}
