/*
 * Holds the UI state for the benefit level section. The load status is a ViewStates that starts as
 * INITIAL, and the presentation object starts with its upgrade counters and title set to null.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui

import br.com.garrora.customer.base.BaseStateUI

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.domain.AllosBenefitLevelPresentationDomain

data class AllosBenefitLevelState(
    val benefitLevelState: ViewStates = ViewStates(status = Status.INITIAL),
    val benefitStatusPresentationState: AllosBenefitLevelPresentationDomain = AllosBenefitLevelPresentationDomain().apply {
        /**
         * Because apply assigns these after construction, they must be mutable properties on the
         * domain object.
         */
        purchasesToUpgrade = null
        moneySpentToUpgrade = null
        title = null
    }
) : BaseStateUI
