package br.com.garrora.events.implementation.data

import br.com.garrora.events.implementation.domain.EventDetailDomain
import br.com.garrora.events.implementation.domain.EventDomain

/**
 * The mall's events: the list the home carousel shows and one event's details.
 */
interface EventsRepository {
    suspend fun getEvents(): List<EventDomain>

    suspend fun getEventDetail(id: String): EventDetailDomain
}
