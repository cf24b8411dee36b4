/*
 * Backs the events carousel widget: loadEvents fetches events through the use case's repository
 * and publishes them as widget state, and navigateToEventDetail opens the detail screen for one
 * event. The state starts as INITIAL, becomes LOADING when a load begins, and becomes SUCCESS with
 * the events once they return, each time as a fresh state object.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

import android.app.Activity
import android.content.Intent
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.events.implementation.navigation.EventsNavigationImpl
import br.com.garrora.events.implementation.ui.EventDetailActivity
import br.com.garrora.events.implementation.usecase.CarouselEventsUseCase
import br.com.garrora.events.implementation.usecase.CarouselEventsUseCaseImpl
import br.com.garrora.events.shared.navigation.EventsNavigation
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal class EventsWidgetViewModel(
    private val eventsUseCase: CarouselEventsUseCase,
    private val eventsNavigation: EventsNavigation,
) : BaseViewModel<
    EventsWidgetStateUI
    >(
    EventsWidgetStateUI(ViewStates(Status.INITIAL))
) {
    fun loadEvents() {
        // LOADING is set inside the block, so it appears only when launch runs that block, just
        // before the fetch; onSuccess receives the fetched events as it.
        launch(
            block = {
                stateUiLocal.value = EventsWidgetStateUI(ViewStates(status = Status.LOADING))
                (eventsUseCase as CarouselEventsUseCaseImpl).repository.getEvents()
            },
            onSuccess = {// Faça mapper aqui depois
                stateUiLocal.value = EventsWidgetStateUI(ViewStates(status = Status.SUCCESS, it)) }
        )
    }

    fun navigateToEventDetail(id: String) {
        val context = (eventsNavigation as EventsNavigationImpl).context
        val intent = Intent(context, EventDetailActivity::class.java)
        // Starting an activity from outside an activity needs a new task
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("id", id)
        context.startActivity(intent)
    }
}
