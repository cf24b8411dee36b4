/*
 * Bundles one GetRestaurantsUseCase, one OpenRestaurantsByCategoryUseCase and one
 * OpenAllRestaurantsUseCase into a single holder, each kept as given in a public final field.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui;

import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.GetRestaurantsUseCase;
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenAllRestaurantsUseCase;
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenRestaurantsByCategoryUseCase;

public final class AllosRestaurantsCarouselUseCases {

    public final GetRestaurantsUseCase getRestaurantsUseCase;
    public final OpenRestaurantsByCategoryUseCase openRestaurantsByCategoryUseCase;
    public final OpenAllRestaurantsUseCase openAllRestaurantsUseCase;

    public AllosRestaurantsCarouselUseCases(
            GetRestaurantsUseCase getRestaurantsUseCase,
            OpenRestaurantsByCategoryUseCase openRestaurantsByCategoryUseCase,
            OpenAllRestaurantsUseCase openAllRestaurantsUseCase
    ) {

        // Unlike the constructors of the state classes, this one runs no null checks, so a null
        // argument is stored as is.
        this.getRestaurantsUseCase = getRestaurantsUseCase;
        this.openRestaurantsByCategoryUseCase = openRestaurantsByCategoryUseCase;
        this.openAllRestaurantsUseCase = openAllRestaurantsUseCase;
    }
}
