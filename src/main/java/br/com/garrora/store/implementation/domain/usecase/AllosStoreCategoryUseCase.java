/*
 * Empty use case contract declaring no methods; it only names a type.
 */
package br.com.garrora.store.implementation.domain.usecase;

public interface AllosStoreCategoryUseCase {
}
