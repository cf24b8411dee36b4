/*
 * Sends one screen-view event using the denied-camera screen name from the tracking metadata, or
 * nothing if the metadata is null.
 */
package br.com.garrora.permissions.implementation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import br.com.garrora.permissions.implementation.tracking.PermissionTrackingViewModel

@Composable
internal fun PermissionScreenViewTracking(tracking: PermissionTrackingViewModel) {
    // Keyed on Unit, this runs once per entry into composition. Metadata that arrives later is not
    // sent.
    LaunchedEffect(Unit) {
        val metadata = tracking.trackingMetadata.value
        if (metadata != null) {
            val screenName = metadata.deniedCameraPermissionScreenView
            tracking.tracking.tracking.setScreenView(screenName)
        }
    }
}
