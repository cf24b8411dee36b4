/*
 * Contract for loading the restaurant carousel: one suspending call returns the whole response
 * wrapper.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase

import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.domain.AllosRestaurantsCarouselResponseDomain

interface GetRestaurantsUseCase {
    suspend operator fun invoke(): AllosRestaurantsCarouselResponseDomain
}
