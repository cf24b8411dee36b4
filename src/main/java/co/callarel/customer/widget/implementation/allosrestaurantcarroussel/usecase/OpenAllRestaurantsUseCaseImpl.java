/*
 * Implements OpenAllRestaurantsUseCase by holding the MarketplaceNavigation given at construction
 * in a public final field that any caller can read.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase;

import br.com.garrora.navigation.MarketplaceNavigation;

public final class OpenAllRestaurantsUseCaseImpl implements OpenAllRestaurantsUseCase {
    public final MarketplaceNavigation marketplaceNavigation;

    public OpenAllRestaurantsUseCaseImpl(MarketplaceNavigation marketplaceNavigation) {
        this.marketplaceNavigation = marketplaceNavigation;
    }
}
