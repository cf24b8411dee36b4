/*
 * Empty repository contract, injected into several store use case implementations.
 */
package br.com.garrora.store.implementation.domain.repository;

public interface AllosStoresRepository {
}
