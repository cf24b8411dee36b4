package br.com.garrora.customer.features.benefits.details.campaign

import android.content.Context
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.designsystem.viewstate.ViewStates

/**
 * Opens store info for the campaign summary location through the view model's marketplace
 * navigation, with a shape that fits the openStoreDetails callback.
 */
private class CampaignBenefitOpenStoreDetails(
    private val currentState: MutableState<ViewStates<CampaignProgressUIState>>,
    private val viewModel: BenefitCampaignDetailsViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // The state is read at click time rather than at construction, so the latest data is used;
        // when there is no data, the click is ignored.
        val progressUIState = currentState.value.data
        if (progressUIState != null) {
            viewModel.marketplaceNavigation.openStoreInfoActivity(
                progressUIState.summary.location,
                null
            )
        }
    }
}
