/*
 * Defines a shared store-click handler that ignores the store it is given and does nothing.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.ui.component

import co.callarel.customer.widget.implementation.allosstorecarousel.domain.model.AllosStoreCarouselDataDomain

val AllosStoreCarouselItemClick: (AllosStoreCarouselDataDomain) -> Unit = {

}
