/*
 * Runs a one-time side effect when the FAQ screen enters composition. Unless the list has already
 * loaded, it requests the list and records a screen view.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.faq

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import br.com.garrora.customer.feature.faq.implementation.tracking.FaqTrackingViewModel

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

@Composable
fun FaqScreenEffect(
    faqListState: ViewStates,
    viewModel: FaqViewModel,
    trackingViewModel: FaqTrackingViewModel,
) {
    // Keyed on Unit, so later changes to faqListState do not rerun it; coming back with SUCCESS
    // skips both the fetch and the tracking.
    LaunchedEffect(key1 = Unit, block = {
        when (faqListState.status) {
            Status.SUCCESS -> Unit
            else -> {
                viewModel.getFaqList()
                trackingViewModel.tracking.tracking.setScreenView("/faq")
            }
        }
    })
}
