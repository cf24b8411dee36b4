package br.com.garrora.customer.features.benefits.details.campaign

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.designsystem.viewstate.ViewStates

// Runs inside a coroutine and opens the dialog matching the current opt-in result.
internal suspend fun HandleOptInState(
    model: BenefitCampaignDetailsViewModel,
    currentState: MutableState<ViewStates<CampaignProgressUIState>>
) {
    // When data is null or the state is anything else, no dialog opens.
    when (currentState.value.data?.optInState) {
        CampaignBenefitOptInState.ERROR -> {
            model.showOptInErrorDialog(true)
        }

        CampaignBenefitOptInState.SUCCESS -> {
            model.showOptInSuccessDialog(true)
        }

        else -> {
        }
    }
}
