/*
 * Empty contract implemented by AllosStoreBottomNavigationUseCaseImpl; it declares no methods.
 */
package br.com.garrora.store.implementation.domain.usecase;

public interface AllosStoreBottomNavigationUseCase {
}
