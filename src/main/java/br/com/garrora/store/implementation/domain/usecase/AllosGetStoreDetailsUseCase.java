/*
 * Empty contract implemented by AllosGetStoreDetailsUseCaseImpl; it declares no methods.
 */
package br.com.garrora.store.implementation.domain.usecase;

public interface AllosGetStoreDetailsUseCase {
}
