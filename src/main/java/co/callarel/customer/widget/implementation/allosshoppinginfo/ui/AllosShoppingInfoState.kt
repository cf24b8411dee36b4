/*
 * Read-only UI state for the shopping info card, held in one ViewStates property.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.ui

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

data class AllosShoppingInfoState(
    val shoppingInfoState: ViewStates
) : BaseStateUI
