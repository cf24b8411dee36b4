package br.com.garrora.promotions.implementation.home.ui

import co.callarel.apolo.core.components.viewstate.Status

class PromotionPostOptInEffect(
    private val viewModel: PromotionViewModel,
    private val activityParams: PromotionHomeActivityParams
) {
    suspend operator fun invoke() {
        val status = viewModel.postOptInState.value.status
        // Only a SUCCESS opt-in reloads the same benefit; INITIAL, LOADING and ERROR change nothing.
        if (status == Status.SUCCESS) {
            viewModel.getPromotion(activityParams.benefitId)
        }
    }
}
