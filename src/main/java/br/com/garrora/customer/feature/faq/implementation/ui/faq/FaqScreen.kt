/*
 * Renders the FAQ list screen from the view model's FAQ state: a toolbar, then content chosen by
 * the state's status. Success with epics goes to FaqContent. Success without epics, and any error,
 * go to ErrorScreen with a FaqScreenRetry bound to the same view model. Every other status shows a
 * centred spinner. FaqScreenEffect is called before the layout with the state and both view
 * models.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.faq

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.feature.faq.implementation.domain.FaqListItemDomain
import br.com.garrora.customer.feature.faq.implementation.domain.QuestionDomain
import br.com.garrora.customer.feature.faq.implementation.tracking.FaqTrackingViewModel
import br.com.garrora.customer.feature.faq.implementation.ui.faq.components.ErrorScreen
import br.com.garrora.customer.feature.faq.implementation.ui.faq.components.FaqContent
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.components.viewstate.Status
import org.koin.androidx.compose.koinViewModel

/**
 * Loads the FAQ once and shows its epics; a list without epics, or a failed load, shows the error
 * screen with a retry.
 */
@Composable
fun FaqScreen(
    onBack: () -> Unit,
    onClickQuestion: (QuestionDomain, String) -> Unit,
    viewModel: FaqViewModel = koinViewModel(),
    trackingViewModel: FaqTrackingViewModel = koinViewModel(),
) {
    // faqListState is read once here and shared by the effect and the status switch, so both see
    // the same state within one composition.
    val faqListState = viewModel.stateUiLocal.value.faqListCurrentState
    FaqScreenEffect(faqListState, viewModel, trackingViewModel)
    Column(modifier = Modifier.fillMaxSize()) {
        MallToolbar(
            title = stringResource(R.string.promotion_home_promotion_faq),
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = onBack
        )
        when (faqListState.status) {
            Status.SUCCESS -> {
                // The cast admits null, so a missing payload gives a null epicsList through the
                // safe call instead of throwing.
                val epicsList = (faqListState.data as FaqListItemDomain?)?.epicsList
                if (epicsList != null) {
                    FaqContent(Modifier, epicsList, onClickQuestion)
                } else {
                    // Success with no list is shown as a generic error: ErrorScreen turns the null
                    // type into ERROR_DEFAULT and the 0 label into the try-again text.
                    ErrorScreen(null, 0, FaqScreenRetry(viewModel))
                }
            }
            Status.ERROR -> {
                // A zero error code means a network failure
                val status = if (faqListState.error?.code == 0) {
                    MallErrorScreenStatus.ERROR_NETWORK
                } else {
                    MallErrorScreenStatus.ERROR_DEFAULT
                }
                // Same retry as the empty-success case; the 0 label again lets ErrorScreen pick
                // its default button text.
                ErrorScreen(status, 0, FaqScreenRetry(viewModel))
            }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Reached for every status other than SUCCESS and ERROR.
                CircularProgressIndicator()
            }
        }
    }
}
