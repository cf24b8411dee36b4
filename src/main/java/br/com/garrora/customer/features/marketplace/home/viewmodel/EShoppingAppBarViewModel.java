/*
 * A ViewModel that only keeps the MarketplaceNavigation given to its constructor in a public field
 * and defines no behaviour of its own.
 */
package br.com.garrora.customer.features.marketplace.home.viewmodel;

import androidx.lifecycle.ViewModel;

import br.com.garrora.navigation.MarketplaceNavigation;

public final class EShoppingAppBarViewModel extends ViewModel {

    public final MarketplaceNavigation navigation;

    public EShoppingAppBarViewModel(MarketplaceNavigation navigation) {
        this.navigation = navigation;
    }
}
