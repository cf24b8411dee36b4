/*
 * Builds the scan screen's top bar. A themed wrapper applies AllosTheme around a toolbar that
 * shows a back arrow and a question icon. Tapping the question icon records an analytics click
 * tagged help_push with the screen's origin, then runs onToolbarSecondIconClick, then sets the
 * shared showBottomSheet flag to true.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.allos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosTheme

@Composable
fun AllosScanReceiptThemedContent(
    onBackPressed: () -> Unit,
    trackingViewModel: BenefitTrackingViewModel,
    origin: String,
    onToolbarSecondIconClick: () -> Unit,
    showBottomSheet: MutableState<Boolean>,
) {
    // The theme wrapper is needed because the toolbar reads its tint colors from
    // AllosTheme.colors.
    AllosTheme {
        AllosScanReceiptToolbar(
            onBackPressed = onBackPressed,
            trackingViewModel = trackingViewModel,
            origin = origin,
            onToolbarSecondIconClick = onToolbarSecondIconClick,
            showBottomSheet = showBottomSheet
        )
    }
}

@Composable
fun AllosScanReceiptToolbar(
    onBackPressed: () -> Unit,
    trackingViewModel: BenefitTrackingViewModel,
    origin: String,
    onToolbarSecondIconClick: () -> Unit,
    showBottomSheet: MutableState<Boolean>
) {
    // progress stays at 0f and no complete-button handler is attached. In the question-icon
    // handler the event is tracked first, the caller's callback runs next, and the flag is set
    // last, so a sheet that reads the flag sees true only after both of those steps.
    AllosToolbar(
        title = stringResource(R.string.back),
        backIcon = R.drawable.ic_arrow_back,
        backIconTint = AllosTheme.colors.ambientGrayscale90,
        secondCompleteIcon = R.drawable.ic_question_toolbar,
        secondCompleteIconTint = AllosTheme.colors.functionPrimaryDefault,
        progress = 0f,
        onBackIconClicked = onBackPressed,
        onCompleteButtonClicked = null,
        onSecondCompleteButtonClick = { trackingViewModel.trackEvent(
            BenefitsNewAnalytics.Essentials.trackClick(),
            BenefitsNewAnalytics.Screen.ON_SCREEN,
            BenefitsNewAnalytics.Name.NO_BENEFIT,
            BenefitsNewAnalytics.Section.SCAN_RECEIPT_START,
            origin = origin,
            action = "help_push"
        )
            onToolbarSecondIconClick()
            showBottomSheet.value = true }
    )
}
