package br.com.garrora.events.implementation.data

import br.com.garrora.events.implementation.domain.EventDetailDomain
import br.com.garrora.events.implementation.domain.EventDomain
import br.com.garrora.events.implementation.service.EventsApi

/**
 * Repository implementation for fetching events.
 *
 * @property api The API service for fetching events.
 */
internal class EventsRepositoryImpl(
    val api: EventsApi
) : EventsRepository {

    override suspend fun getEvents(): List<EventDomain> {
        // Keeps the API's list order, and an empty response gives an empty list.
        return api.getEvents().map { eventDto ->
            eventDto.toDomain()
        }
    }

    override suspend fun getEventDetail(id: String): EventDetailDomain {
        // Exceptions from the API call are not caught here and reach the caller.
        return api.getDetail(id).toDomain()
    }
}
