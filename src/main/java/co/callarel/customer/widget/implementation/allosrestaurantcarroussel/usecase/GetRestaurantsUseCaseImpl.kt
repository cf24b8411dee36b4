/*
 * Fetches the carousel restaurants by calling the repository's api directly, then converts the
 * response to its domain form.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase

import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.data.AllosRestaurantsCarouselRepository
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.data.AllosRestaurantsCarouselRepositoryImpl

class GetRestaurantsUseCaseImpl(private val repository: AllosRestaurantsCarouselRepository) : GetRestaurantsUseCase {
    /**
     * The repository must be an AllosRestaurantsCarouselRepositoryImpl, or the cast throws
     * ClassCastException.
     */
    override suspend fun invoke() =
        (repository as AllosRestaurantsCarouselRepositoryImpl).api.getCarouselRestaurants().toDomain()
}
