/*
 * Keeps the store search text as Compose state, reads the shopping assistant flag from Remote
 * Config, and sends store selection to the marketplace navigation. The UI reads the text through
 * getSearchText and changes it through setSearchText.
 */
package br.com.garrora.customer.features.marketplace.store.viewmodel;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl;
import br.com.garrora.customer.features.marketplace.store.StoreSearchActivity;
import br.com.garrora.navigation.MarketplaceNavigation;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

import kotlin.jvm.internal.Intrinsics;


/**
 * ViewModel responsável pelo texto da busca de lojas, pela verificação do assistente de compras
 * e pela navegação para o detalhe da loja.
 */
public final class StoreSearchViewModel extends ViewModel {
    public static final int $stable = 8;
    private final MarketplaceNavigation marketplaceNavigation;
    private final RemoteConfigUseCase remoteConfigUseCase;
    private final MutableState _searchText;
    private final MutableState searchText;

    public StoreSearchViewModel(MarketplaceNavigation marketplaceNavigation, RemoteConfigUseCase remoteConfigUseCase) {
        this.marketplaceNavigation = marketplaceNavigation;
        this.remoteConfigUseCase = remoteConfigUseCase;
        // The state starts as an empty string. Structural equality means that setting a string
        // equal to the current one is not recorded as a change.
        this._searchText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // Both fields point to the same state object, so any write to either one is seen through
        // getSearchText.
        this.searchText = _searchText;
    }

    public final MutableState getSearchText() {
        return this.searchText;
    }

    /**
     * The flag is read from Remote Config on every call and is not cached.
     */
    public final boolean isSolviLioEnabled() {
        return this.remoteConfigUseCase.isActivatedFeature("shopping_assistant");
    }

    /**
     * Both arguments must be non-null. The injected navigation is cast to
     * MarketplaceNavigationImpl, so any other implementation throws ClassCastException. The store
     * name is passed with null as the second argument.
     */
    public final void openStoreDetail(StoreSearchActivity context, String lucName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lucName, "lucName");
        ((MarketplaceNavigationImpl) this.marketplaceNavigation).openStoreDetailsActivity(lucName, null);
    }

    /**
     * A null text is rejected before the state changes.
     */
    public final void setSearchText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this._searchText.setValue(text);
    }
}
