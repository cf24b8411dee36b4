/*
 * Hosts the indoor map Compose screen, passing it the location SDK instance and handling its exit
 * callback. On exit it sends a tracking event first. It then finishes the activity, or opens home
 * when a non-empty "screen" extra was passed. On destroy, beacon listeners are removed only if the
 * SDK reports it is initialized.
 */
package br.com.garrora.mapindoor.implementation.ui

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import br.com.garrora.customer.tracking.shared.model.Event
import br.com.garrora.mapindoor.implementation.tracking.MapIndoorTrackingViewModel

import co.callarel.apolo.core.theme.AppTheme

import org.koin.androidx.viewmodel.ext.android.viewModel

import tech.galvero.sdk.location.ZaptSDK

class MapIndoorActivity : ComponentActivity() {
    private val viewModel: MapIndoorViewModel by viewModel()
    private val trackingViewModel: MapIndoorTrackingViewModel by viewModel()
    /**
     * Lazy, so the intent extra is read only when the exit callback first needs it.
     */
    private val screen by lazy { intent.getStringExtra("screen") }
    lateinit var zaptSDK: ZaptSDK
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        zaptSDK = ZaptSDK.getInstance(this)
        setContent {
            AppTheme {
                MapIndoorScreen(viewModel, zaptSDK) {
                    trackingViewModel.tracking.tracking.sendEvent(Event("MAPA_SAIDA_DO_FLUXO"))
                    if (screen.isNullOrEmpty()) {
                        finish()
                    } else {
                        viewModel.homeNavigation.openHomeActivity()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (zaptSDK.isInitialized) {
            zaptSDK.removeBeaconListeners()
        }
    }
}
