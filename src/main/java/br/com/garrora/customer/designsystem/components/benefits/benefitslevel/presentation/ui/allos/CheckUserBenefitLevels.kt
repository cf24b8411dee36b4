/*
 * Asks the view model to fetch user benefit levels unless the given view state already reports
 * success.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui.allos

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui.AllosBenefitLevelViewModel

internal fun checkUserBenefitLevels(userInfo: ViewStates, viewModel: AllosBenefitLevelViewModel) {
    when (userInfo.status) {
        // Every other status triggers a new fetch on each call.
        Status.SUCCESS -> {}
        else -> viewModel.getUserBenefitLevels()
    }
}
