package br.com.garrora.customer.profile.implementation.ui.incremental.birthday

import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.Resource
import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import io.grpc.ClientCall

class BirthdayFormSendEffect(
    private val viewmodel: BirthdayFormViewModel,
    private val birthState: TextFieldState,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(click: Unit) {
        // The same formatted date goes to the loading step, which sends it, and to the success
        // step, which saves it locally.
        val birth = ClientCall.Listener.mask(birthState.text, "##/##/####")
        // On failure only the form state changes, to ERROR with the error attached; nothing is
        // saved.
        Resource.launchResource(
            viewmodel.viewModelScope,
            BirthdayFormSendBirthdayLoading(viewmodel, birth),
            BirthdayFormSendBirthdaySuccess(viewmodel, birth),
            { error ->
                viewmodel.stateUiLocal.value = viewmodel.stateUiLocal.value.copy(
                    birthdayFormState = ViewStates(Status.ERROR, null, error)
                )
            },
        )
    }
}
