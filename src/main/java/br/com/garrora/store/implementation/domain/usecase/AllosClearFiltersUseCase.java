/*
 * Empty contract implemented by AllosClearFiltersUseCaseImpl; it declares no methods.
 */
package br.com.garrora.store.implementation.domain.usecase;

public interface AllosClearFiltersUseCase {
}
