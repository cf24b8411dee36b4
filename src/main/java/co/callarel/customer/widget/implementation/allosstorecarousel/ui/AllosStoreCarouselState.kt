/*
 * Read-only UI state for the store carousel, held in one ViewStates property.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.ui

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

data class AllosStoreCarouselState(
    val storeCarouselState: ViewStates
) : BaseStateUI
