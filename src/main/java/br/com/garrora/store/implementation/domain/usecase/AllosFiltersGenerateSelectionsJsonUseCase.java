/*
 * Empty contract implemented by AllosFiltersGenerateSelectionsJsonUseCaseImpl; it declares no
 * methods.
 */
package br.com.garrora.store.implementation.domain.usecase;

public interface AllosFiltersGenerateSelectionsJsonUseCase {
}
