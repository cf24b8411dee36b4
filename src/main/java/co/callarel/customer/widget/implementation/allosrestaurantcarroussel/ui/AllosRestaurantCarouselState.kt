/*
 * Read-only UI state for the restaurant carousel, held in a single ViewStates property.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

data class AllosRestaurantCarouselState(
    val restaurantsCarouselState: ViewStates
) : BaseStateUI
