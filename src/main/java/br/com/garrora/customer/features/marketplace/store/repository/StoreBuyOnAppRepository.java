package br.com.garrora.customer.features.marketplace.store.repository;

import br.com.garrora.customer.features.marketplace.store.ShoppingTab;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

/**
 * Repositório que lê a configuração da aba de Compras no App através do Remote Config.
 */
public final class StoreBuyOnAppRepository {
    public static final int $stable = 8;
    private final RemoteConfigUseCase remoteConfigFacade;

    public StoreBuyOnAppRepository(RemoteConfigUseCase remoteConfigFacade) {
        this.remoteConfigFacade = remoteConfigFacade;
    }

    /**
     * Verifica se o recurso "shopping_tab" está ativo e, nesse caso, lê o objeto ShoppingTab
     * do Remote Config.
     */
    public final void getTabComponents() {
        // The object is read only when the "shopping_tab" feature is active; the same key names
        // both the flag and the object.
        if (this.remoteConfigFacade.isActivatedFeature("shopping_tab")) {
            ShoppingTab shoppingTab = this.remoteConfigFacade
                    .getObject(ShoppingTab.class, "shopping_tab");
        }
    }
}
