/*
 * Empty interface for the event detail use case, implemented by EventDetailUseCaseImpl.
 */
package br.com.garrora.events.implementation.usecase;

public interface EventDetailUseCase {
}
