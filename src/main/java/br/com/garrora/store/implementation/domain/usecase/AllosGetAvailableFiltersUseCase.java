/*
 * Empty contract implemented by AllosGetAvailableFiltersUseCaseImpl; it declares no methods.
 */
package br.com.garrora.store.implementation.domain.usecase;

public interface AllosGetAvailableFiltersUseCase {
}
