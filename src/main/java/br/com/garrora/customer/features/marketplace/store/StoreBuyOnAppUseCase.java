/*
 * Wraps a StoreBuyOnAppRepository, given at construction, behind a single invoke call that returns
 * a list of ShoppingTabComponent.
 */
package br.com.garrora.customer.features.marketplace.store;

import br.com.garrora.customer.features.marketplace.store.repository.StoreBuyOnAppRepository;
import br.com.garrora.customer.features.marketplace.store.viewmodel.ShoppingTabComponent;

import java.util.ArrayList;

public final class StoreBuyOnAppUseCase {
    private final StoreBuyOnAppRepository storeBuyOnAppRepository;
    public static final int $stable = 8;

    public StoreBuyOnAppUseCase(StoreBuyOnAppRepository storeBuyOnAppRepository) {
        this.storeBuyOnAppRepository = storeBuyOnAppRepository;
    }

    /**
     * Calls getTabComponents on the repository, then returns a newly created ArrayList, so each
     * call gets its own list.
     */
    public final ArrayList<ShoppingTabComponent> invoke() {
        this.storeBuyOnAppRepository.getTabComponents();
        return new ArrayList<>();
    }
}
