/*
 * Empty contract implemented by AllosStoreGroupByLetterUseCaseImpl; it declares no methods.
 */
package br.com.garrora.store.implementation.domain.usecase;

public interface AllosStoreGroupByLetterUseCase {
}
