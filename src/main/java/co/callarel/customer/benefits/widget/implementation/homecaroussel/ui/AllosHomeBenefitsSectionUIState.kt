package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * UI state for the home benefits section, carrying one carousel view state.
 */
data class AllosHomeBenefitsSectionUIState(
    val benefitsCarouselState: ViewStates
) : BaseStateUI
