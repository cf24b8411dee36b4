package br.com.garrora.restaurants.shared.navigation;

/**
 * Navigation contract for the Restaurants module.
 */
public interface RestaurantsNavigation {
    void openRestaurantsActivity(String filter);
}
