package br.com.garrora.customer.features.benefits.details.campaign

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewStates

/**
 * Runs against the current view state, so loading and error states leave the dialog untouched.
 */
internal class CampaignBenefitScreenContentOptInLambda(
    private val viewModel: BenefitCampaignDetailsViewModel,
    private val benefitId: Int,
    private val currentState: MutableState<ViewStates>
) : Function0<Unit> { public override operator fun invoke() {
        // Shows the opt-in success dialog once the state has loaded, if the benefit asks for it
        when (currentState.value.status) {
            Status.SUCCESS -> {
                // The check is repeated on every run in SUCCESS, so a true answer requests the
                // dialog again each time.
                if (viewModel.shouldShowOptInConfirmation(benefitId)) {
                    viewModel.showOptInSuccessDialog(true)
                }
            }
            else -> Unit
        }
}
}
