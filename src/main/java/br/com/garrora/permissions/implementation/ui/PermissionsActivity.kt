/*
 * Hosts the permissions flow in Compose. onCreate picks a start screen from a string extra and
 * passes it, with the injected tracking view model, to PermissionsNavigationHost. onResume copies
 * the tracking metadata extra into that view model.
 */
package br.com.garrora.permissions.implementation.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import co.callarel.apolo.core.theme.AppTheme
import br.com.garrora.customer.features.shared.model.FormTypeHelper
import br.com.garrora.permissions.implementation.tracking.PermissionTrackingViewModel
import br.com.garrora.permissions.shared.TrackingMetadata
import org.koin.android.ext.android.inject

internal class PermissionsActivity : ComponentActivity() {

    private val tracking: PermissionTrackingViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // remember keeps the chosen start destination across recompositions instead of
                // re-reading the intent.
                val startDestination = remember {
                    val result = intent.getStringExtra(
                        "SEND_ALTERNATIVELY_RESULT"
                    )?.let { FormTypeHelper.valueOfPermissionRoute(it) }
                    // If the extra is missing, or valueOfPermissionRoute gives null, the flow
                    // starts at NotFoundScreen.INSTANCE. Any non-null result starts at
                    // NotFoundScreenVariant, whichever route it names.
                    when (result) {
                        null -> PermissionsScreen.NotFoundScreen.INSTANCE
                        else -> PermissionsScreen.NotFoundScreenVariant
                    }
                }
                PermissionsNavigationHost(startDestination, tracking)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so an intent without the extra sets the metadata back to
        // null.
        tracking.trackingMetadata.value =
            intent.getParcelableExtra<TrackingMetadata>("TRACKING_METADATA")
    }
}
