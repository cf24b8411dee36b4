/*
 * Androidx ViewModel for the logged-in welcome screen that keeps marketplace navigation and user
 * local storage in public final fields. Its constructor takes arguments, so it has to be created
 * through a factory or injection rather than a no-argument default.
 */
package br.com.garrora.customer.features.home.hub.viewmodel;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.localstorage.UserLocalStorage;
import br.com.garrora.navigation.MarketplaceNavigation;
import br.com.garrora.navigation.NotificationNavigation;

public final class LoggedWelcomeViewModel extends ViewModel {
    public final MarketplaceNavigation marketplaceNavigation;
    public final UserLocalStorage userLocalStorage;

    public LoggedWelcomeViewModel(MarketplaceNavigation marketplaceNavigation, UserLocalStorage userLocalStorage, NotificationNavigation notificationNavigation) {
        this.marketplaceNavigation = marketplaceNavigation;
        this.userLocalStorage = userLocalStorage;
    }
}
