/*
 * Response wrapper that holds the restaurant carousel under data and is kept from code shrinking.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.domain

import androidx.annotation.Keep

@Keep
data class AllosRestaurantsCarouselResponseDomain(
    val data: AllosRestaurantsCarouselDomain
)
