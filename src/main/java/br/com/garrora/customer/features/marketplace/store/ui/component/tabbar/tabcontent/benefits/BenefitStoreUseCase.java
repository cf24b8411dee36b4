/*
 * Loads one store's benefit data by passing its numeric id to the stores repository's API as a
 * suspending call.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits;

import br.com.garrora.customer.model.store.BenefitStoreData;
import br.com.garrora.customer.repository.StoresRepository;

import kotlin.coroutines.Continuation;

/**
 * Caso de uso responsável por buscar os dados de benefícios de uma loja específica.
 */
public final class BenefitStoreUseCase {
    public static final int $stable = 8;
    private final StoresRepository storesRepository;

    public BenefitStoreUseCase(StoresRepository storesRepository) {
        this.storesRepository = storesRepository;
    }

    /**
     * The int id is sent as its decimal string, so 42 becomes "42". The method returns what the
     * API call returns: the BenefitStoreData, or Kotlin's suspension marker if the call suspends.
     */
    public final Object getBenefitsStoreEntity(int i, Continuation<? super BenefitStoreData> continuation) {
        return this.storesRepository.api.getStoreBenefits(String
                .valueOf(i), continuation);
    }
}
