/*
 * UI state holding the single view state of the stay-tuned news carousel.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

data class AllosStayTunedState(
    val stayInsideState: ViewStates
) : BaseStateUI
