/*
 * Source of the store carousel data: one suspending call returns the whole carousel domain model.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.domain

import co.callarel.customer.widget.implementation.allosstorecarousel.domain.model.AllosStoreCarouselDomain

interface AllosStoreCarouselRepository {
    suspend fun getDataStoreCarousel(): AllosStoreCarouselDomain
}
