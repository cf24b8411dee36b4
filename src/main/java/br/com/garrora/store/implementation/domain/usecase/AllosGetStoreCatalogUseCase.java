/*
 * Empty contract implemented by AllosGetStoreCatalogUseCaseImpl; it declares no methods.
 */
package br.com.garrora.store.implementation.domain.usecase;

public interface AllosGetStoreCatalogUseCase {
}
