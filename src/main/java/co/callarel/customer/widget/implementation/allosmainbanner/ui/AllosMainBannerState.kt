/*
 * Read-only UI state for the main banner, held in one ViewStates property.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.ui

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

data class AllosMainBannerState(
    val mainBannerState: ViewStates
) : BaseStateUI
