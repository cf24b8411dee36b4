/*
 * Holds the EShoppingHomeRepository passed to its constructor in a public final field. It has no
 * methods, so that field is its only state.
 */
package br.com.garrora.customer.features.marketplace.home.data.usecase;

import br.com.garrora.customer.features.marketplace.data.EShoppingHomeRepository;

public final class EShoppingHomeOrderByComponentUseCase {
    public final EShoppingHomeRepository homeRepository;

    public EShoppingHomeOrderByComponentUseCase(EShoppingHomeRepository homeRepository) {
        this.homeRepository = homeRepository;
    }
}
