/*
 * Turns a failed request into an error view state and records the same failure in Crashlytics.
 */
package br.com.garrora.signup.implementation.social.ui.channel

import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.customer.designsystem.viewstate.ErrorMessage
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class ChannelTypesErrorHandler(
    private val model: SocialChannelSelectionViewModel,
) {

    /**
     * Writes only the channel types state, so the selection state stays as it was.
     */
    fun onTypesError(code: Int?, errors: Errors) {
        val current = model.stateUiLocal.value
        model.stateUiLocal.value = current.copy(
            socialChannelTypesState = ViewStates.error(ErrorMessage(code, errors.message, errors.title, null))
        )
        // The logged exception carries only the code and message; the title goes to the screen but
        // is not logged.
        FirebaseCrashlytics.getInstance().recordException(Exception("code:$code - message:${errors.message}"))
    }

    /**
     * Same as onTypesError, but for the selection state, so a send failure leaves the loaded
     * channel list on screen.
     */
    fun onSelectionError(code: Int?, errors: Errors) {
        val current = model.stateUiLocal.value
        model.stateUiLocal.value = current.copy(
            socialChannelSelectionState = ViewStates.error(ErrorMessage(code, errors.message, errors.title, null))
        )
        FirebaseCrashlytics.getInstance().recordException(Exception("code:$code - message:${errors.message}"))
    }
}
