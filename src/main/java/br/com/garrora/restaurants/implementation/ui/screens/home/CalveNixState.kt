/*
 * Bundles the features and restaurants request states with the current filter as the screen's UI
 * state.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

data class CalveNixState(
    val features: ViewStates,
    val restaurants: ViewStates,
    val filter: CalveNixFilter
) : BaseStateUI
