/*
 * A restaurant callback that does nothing, for use where taps must be ignored.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home

import br.com.garrora.restaurants.implementation.domain.RestaurantDomain

object LoadingContentDomainAction : (RestaurantDomain) -> Unit {
    override fun invoke(restaurant: RestaurantDomain) {}
}
