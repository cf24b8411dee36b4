/*
 * Loads one event by id and publishes it through the base view model's state, replacing the whole
 * EventDetailState at each step: LOADING, then SUCCESS with the event or ERROR with a message.
 */
package br.com.garrora.events.implementation.ui

import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.events.implementation.usecase.EventDetailUseCase
import br.com.garrora.events.implementation.usecase.EventDetailUseCaseImpl
import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Starts in INITIAL with no data and no error.
 */
class EventDetailViewModel (val useCase : EventDetailUseCase) : BaseViewModel<EventDetailState>(
    EventDetailState(ViewStates(Status.INITIAL, null, null))){

    fun getEvent(id : String) {
        // Requires useCase to be an EventDetailUseCaseImpl, as its repository is read directly;
        // the fetched event reaches the second block, failures the third.
        viewModelScope.launchResource(
            {
                // Show loading before fetching the event detail
                stateUiLocal.value = EventDetailState(ViewStates(Status.LOADING, null, null))
                (useCase as EventDetailUseCaseImpl).repository.getEventDetail(id)
            },
            { event ->
                stateUiLocal.value = EventDetailState(ViewStates(Status.SUCCESS, event, null))
            },
            { code, errors, _ ->
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("code:${errors.code} - message:${errors.message}"))
                // Data is null here, so an event loaded earlier is dropped when a later fetch
                // fails.
                stateUiLocal.value = EventDetailState(
                    ViewStates(Status.ERROR, null, ErrorMessage(errors.message, errors.title, code))
                )
            }
        )
    }
}
