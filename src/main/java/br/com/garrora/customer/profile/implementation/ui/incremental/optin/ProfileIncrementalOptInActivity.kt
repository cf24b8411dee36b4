/*
 * Shows the incremental-profile opt-in modal and sends the customer either past the pending form
 * or into it. onCreate asks the form view model for the current form, then renders the modal with
 * a skip callback and a continue callback; each sends a tracking event tagged with the form type
 * and step "1" and then finishes the activity. onResume logs a modal view while the form state is
 * LOADING and records the display time in Hawk on every resume.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.optin

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.garrora.customer.features.shared.model.Form
import br.com.garrora.customer.features.shared.navigation.IncrementalProfileForm
import br.com.garrora.customer.profile.implementation.navigation.ProfileNavigationImpl
import br.com.garrora.customer.profile.implementation.tracking.ProfileTrackingViewModel
import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementalFormState
import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementalFormViewModel
import br.com.garrora.customer.profile.implementation.ui.incremental.form.skipForm
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.theme.AppTheme
import com.orhanobut.hawk.Hawk
import java.time.Instant
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileIncrementalOptInActivity : ComponentActivity() {

    private val profileIncrementalFormViewModel: ProfileIncrementalFormViewModel by viewModel()

    private val tracking: ProfileTrackingViewModel by viewModel()

    /**
     * Being lazy, this is a snapshot of stateUiLocal taken on first access; later state
     * replacements are not seen through state or formState.
     */
    private val state: ProfileIncrementalFormState by lazy {
        profileIncrementalFormViewModel.stateUiLocal.value
    }

    private val formState by lazy { state.formState }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileIncrementalFormViewModel.getCurrentForm()
        setContent {
            AppTheme {
                ProfileIncrementalOptInModal(
                    {
                        val data = formState.data as Form?
                        if (data != null) {
                            val paramValue = ProfileTrackingViewModel.getParamValue(data.type.name)
                            tracking.tracking.setEvent(
                                "pulou_cadastro",
                                "tipo_cadastro" to paramValue,
                                "etapa_cadastro" to "1"
                            )
                        }
                        profileIncrementalFormViewModel.skipForm()
                        finish()
                    },
                    {
                        val data = formState.data as Form?
                        if (data != null) {
                            val paramValue = ProfileTrackingViewModel.getParamValue(data.type.name)
                            tracking.tracking.setEvent(
                                "continuar_cadastro",
                                "tipo_cadastro" to paramValue,
                                "etapa_cadastro" to "1"
                            )
                        }
                        // Reads stateUiLocal again instead of the cached formState, so navigation
                        // uses the form present when the button is tapped.
                        val currentForm = profileIncrementalFormViewModel.stateUiLocal.value.formState.data as Form?
                        if (currentForm != null) {
                            // valueOf requires the form type name to exist in
                            // IncrementalProfileForm and throws IllegalArgumentException
                            // otherwise; the cast below likewise requires profileNavigation to be
                            // a ProfileNavigationImpl.
                            val form = IncrementalProfileForm.valueOf(currentForm.type.name)
                            (profileIncrementalFormViewModel.profileNavigation as ProfileNavigationImpl).goToIncrementalFormDestination(form)
                        }
                        // Runs even when no form is loaded, so tapping continue always closes the
                        // modal.
                        finish()
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only LOADING sends the view event; because formState is cached, the status checked is
        // the one read on first access.
        when (formState.status) {
            Status.LOADING -> {
                val data = formState.data as Form?
                if (data != null) {
                    val paramValue = ProfileTrackingViewModel.getParamValue(data.type.name)
                    tracking.tracking.setEvent(
                        "visualizou_modal",
                        "tipo_cadastro" to paramValue,
                        "etapa_cadastro" to "1"
                    )
                }
            }
            else -> Unit
        }
        // Remember when the modal was last displayed
        Hawk.put("PROFILE_INCREMENT_MODAL_LAST_DISPLAY_DATE_KEY", Instant.now().toEpochMilli())
    }
}
