/*
 * Implements the empty AllosRestaurantsCarouselRepository interface and holds the
 * AllosRestaurantsCarouselApi passed to its constructor in a public final field.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.data;

import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.service.AllosRestaurantsCarouselApi;

public final class AllosRestaurantsCarouselRepositoryImpl implements AllosRestaurantsCarouselRepository {

    public final AllosRestaurantsCarouselApi api;

    public AllosRestaurantsCarouselRepositoryImpl(
            AllosRestaurantsCarouselApi api
    ) {
        this.api = api;
    }
}
