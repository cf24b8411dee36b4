/*
 * Shows the incremental profile update success screen and records a tracking event each time the
 * activity resumes. The back action just finishes the activity.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.success

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.garrora.customer.profile.implementation.tracking.ProfileTrackingViewModel
import co.callarel.apolo.core.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class IncrementalProfileUpdateSuccessActivity : ComponentActivity() {

    private val tracking : ProfileTrackingViewModel by viewModel()

    /**
     * A missing extra becomes an empty string. The value is read lazily, on first use in onResume.
     */
    private val formName : String by lazy { intent.getStringExtra("success_form") ?: "" }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppTheme { IncrementalProfileUpdateSuccessScreen(onBack = { finish() }) } }
    }

    /**
     * This runs on every resume, so returning to this screen logs the event again, always as step
     * three.
     */
    override fun onResume() {
        super.onResume()
        tracking.tracking.setEvent(
            "informacao_cadastrada",
            "tipo_cadastro" to ProfileTrackingViewModel.getParamValue(formName),
            "etapa_cadastro" to "3"
        )
    }
}
