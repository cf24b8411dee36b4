/*
 * Submits one click. It formats the field text with the pattern ##/##/#### and starts the request
 * in the view model's scope, wiring in the loading, success and error steps, each of which
 * replaces the view model's form state.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.birthday

import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.extensions.mask
import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class BirthdayFormSendEffect(
    private val viewmodel: BirthdayFormViewModel,
    private val birthState: TextFieldState,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(click: Unit) {
        // The same formatted string goes to both the loading and the success steps, so the stored
        // birthday equals the one sent.
        val birth = birthState.text.mask("##/##/####")
        // The error callback stores an ERROR state holding the response message, title and code.
        // Its third argument is ignored.
        viewmodel.viewModelScope.launchResource(
            BirthdayFormSendBirthdayLoading(viewmodel, birth),
            BirthdayFormSendBirthdaySuccess(viewmodel, birth),
            { code, response, _ ->
                viewmodel.stateUiLocal.value = viewmodel.stateUiLocal.value.copy(
                    birthdayFormState = ViewStates(Status.ERROR, null, ErrorMessage(response.message, response.title, code))
                )
            },
        )
    }
}
