/*
 * Implements the event detail use case by keeping the EventsRepository it is built with; no method
 * reads it.
 */
package br.com.garrora.events.implementation.usecase;

import br.com.garrora.events.implementation.data.EventsRepository;

public final class EventDetailUseCaseImpl implements EventDetailUseCase {
    public final EventsRepository repository;

    public EventDetailUseCaseImpl(EventsRepository eventsRepository) {
        this.repository = eventsRepository;
    }
}
