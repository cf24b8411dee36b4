/*
 * Pairs two ViewStates, one for the store and one for its benefits; neither has a default.
 */
package br.com.garrora.store.implementation.ui.states

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

data class AllosStoreDetailsState(
    val store: ViewStates,
    val storeBenefits: ViewStates
) : BaseStateUI
