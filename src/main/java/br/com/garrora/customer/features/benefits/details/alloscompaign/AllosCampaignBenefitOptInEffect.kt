/*
 * Opens the opt-in success or error dialog through the view model, based on the current screen
 * state. The state holder is read on every call, so each invocation sees its latest value.
 */
package br.com.garrora.customer.features.benefits.details.alloscompaign

import androidx.compose.runtime.MutableState

import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.customer.features.benefits.details.campaign.BenefitCampaignDetailsViewModel
import br.com.garrora.customer.features.benefits.details.campaign.CampaignBenefitOptInState
import br.com.garrora.customer.features.benefits.details.campaign.CampaignProgressUIState

class AllosCampaignBenefitOptInEffect(
    private val viewModel: BenefitCampaignDetailsViewModel,
    private val currentState: MutableState<ViewStates<*>>
) {
    /**
     * The data is cast to a nullable CampaignProgressUIState: null data does nothing, but data of
     * any other type throws ClassCastException.
     */
    operator fun invoke() {
        (currentState.value.data as CampaignProgressUIState?)?.also { state ->
            when (state.optInState) {
                // Any opt-in state other than SUCCESS or ERROR opens no dialog.
                CampaignBenefitOptInState.SUCCESS -> viewModel.showOptInSuccessDialog(
                    true
                )

                CampaignBenefitOptInState.ERROR -> viewModel.showOptInErrorDialog(
                    true
                )

                else -> {}
            }
        }
    }
}
