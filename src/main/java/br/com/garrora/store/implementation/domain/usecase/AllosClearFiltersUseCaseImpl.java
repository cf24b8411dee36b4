/*
 * Implements AllosClearFiltersUseCase by holding the AllosStoresRepository passed to its
 * constructor in a public final field; no methods act on it here.
 */
package br.com.garrora.store.implementation.domain.usecase;

import br.com.garrora.store.implementation.domain.repository.AllosStoresRepository;

public final class AllosClearFiltersUseCaseImpl implements AllosClearFiltersUseCase {
    public final AllosStoresRepository repository;

    public AllosClearFiltersUseCaseImpl(AllosStoresRepository repository) {
        this.repository = repository;
    }
}
