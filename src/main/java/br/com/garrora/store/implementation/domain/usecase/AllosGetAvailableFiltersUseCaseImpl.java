/*
 * Implements AllosGetAvailableFiltersUseCase by keeping the constructor-supplied
 * AllosStoresRepository in a public final field named storesRepository; it defines no other
 * members.
 */
package br.com.garrora.store.implementation.domain.usecase;

import br.com.garrora.store.implementation.domain.repository.AllosStoresRepository;

public final class AllosGetAvailableFiltersUseCaseImpl implements AllosGetAvailableFiltersUseCase {
    public final AllosStoresRepository storesRepository;

    public AllosGetAvailableFiltersUseCaseImpl(AllosStoresRepository storesRepository) {
        this.storesRepository = storesRepository;
    }
}
