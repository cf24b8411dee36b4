/*
 * Read-only UI state for the shortcuts carousel, held in one ViewStates property.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.ui

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

data class AllosShortcutState(
    val shortcutListState: ViewStates
) : BaseStateUI
