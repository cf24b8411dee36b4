/*
 * Empty contract implemented by AllosUpdateFiltersUseCaseImpl; it declares no methods.
 */
package br.com.garrora.store.implementation.domain.usecase;

public interface AllosUpdateFiltersUseCase {
}
