/*
 * Stateless implementation of its interface, with no fields or methods.
 */
package br.com.garrora.store.implementation.domain.usecase;

public final class AllosUpdateFiltersUseCaseImpl implements AllosUpdateFiltersUseCase {
}
