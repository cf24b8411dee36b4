/*
 * Hosts the incremental profile form in Compose. The form type comes from the launching intent and
 * is passed to the screen. When the screen's finish callback fires, a tracking event is logged and
 * then the activity closes.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.form

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.garrora.customer.features.shared.navigation.IncrementalProfileForm
import br.com.garrora.customer.profile.implementation.tracking.ProfileTrackingViewModel
import co.callarel.apolo.core.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ProfileIncrementFormActivity : ComponentActivity() {
    /**
     * Built on first access inside setContent. A missing "applied_form" extra falls back to
     * UNKNOW, but a value that matches no constant makes valueOf throw.
     */
    private val arguments: ProfileIncrementFormActivityArguments by lazy {
        ProfileIncrementFormActivityArguments(
            this.intent.getStringExtra("applied_form")?.let {
                IncrementalProfileForm.valueOf(it)
            } ?: IncrementalProfileForm.UNKNOW
        )
    }

    private val tracking: ProfileTrackingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                ProfileIncrementFormScreen(arguments.appliedForm) {
                    val formName = arguments.appliedForm.name
                    // Logged before finish() so the close is recorded with the form type, run
                    // through getParamValue, and the step value "2".
                    tracking.tracking.setEvent(
                            "fechou_cadastro",
                            "tipo_cadastro" to ProfileTrackingViewModel.getParamValue(formName),
                            "etapa_cadastro" to "2"
                    )

                    finish()
                }
            }
        }
    }
}
