/*
 * Holds the restaurant services section's UI state as one ViewStates value for its feature list.
 */
package br.com.garrora.restaurants.implementation.ui.components.widgets.homesection

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

data class RestaurantServicesSectionState(
    val restaurantFeatures: ViewStates
) : BaseStateUI
