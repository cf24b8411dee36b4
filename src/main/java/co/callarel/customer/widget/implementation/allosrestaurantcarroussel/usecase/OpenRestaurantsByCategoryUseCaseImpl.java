/*
 * Implements OpenRestaurantsByCategoryUseCase with no methods of its own, keeping only the
 * MarketplaceNavigation passed to its constructor, which is assigned once to a public final field.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase;

import br.com.garrora.navigation.MarketplaceNavigation;

public final class OpenRestaurantsByCategoryUseCaseImpl implements OpenRestaurantsByCategoryUseCase {
    public final MarketplaceNavigation marketplaceNavigation;

    public OpenRestaurantsByCategoryUseCaseImpl(MarketplaceNavigation marketplaceNavigation) {
        this.marketplaceNavigation = marketplaceNavigation;
    }
}
