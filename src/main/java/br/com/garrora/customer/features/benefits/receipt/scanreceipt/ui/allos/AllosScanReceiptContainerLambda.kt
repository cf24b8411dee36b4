/*
 * Two screen-level composables: a Scaffold that puts the themed toolbar in the top bar and the
 * constraint overlay in the body, and a pass-through to the code validation content. The same
 * trackingViewModel and origin reach both toolbar and body, while showBottomSheet goes only to the
 * toolbar, which sets it.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.allos

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

@Composable
fun AllosScanReceiptScaffold(
    onBackPressed: () -> Unit,
    trackingViewModel: BenefitTrackingViewModel,
    origin: String,
    onToolbarSecondIconClick: () -> Unit,
    showBottomSheet: MutableState<Boolean>,
    onToolbarFirstIconClick: () -> Unit,
    flashNotificationIcon: Int,
    flashNotificationText: Int,
    onManualInputClick: () -> Unit
) {
    // A transparent background lets whatever is drawn behind the Scaffold stay visible, and the
    // body receives the inner padding so its content starts below the top bar.
    Scaffold(
        topBar = { AllosScanReceiptThemedContent(
            onBackPressed = onBackPressed,
            trackingViewModel = trackingViewModel,
            origin = origin,
            onToolbarSecondIconClick = onToolbarSecondIconClick,
            showBottomSheet = showBottomSheet
        ) },
        backgroundColor = Color.Transparent
    ) { it: PaddingValues ->
        AllosScanReceiptScaffoldContent(
            paddingValues = it,
            onToolbarFirstIconClick = onToolbarFirstIconClick,
            flashNotificationIcon = flashNotificationIcon,
            flashNotificationText = flashNotificationText,
            trackingViewModel = trackingViewModel,
            origin = origin,
            onManualInputClick = onManualInputClick
        )
    }
}

@Composable
fun AllosScanReceiptCodeValidation(
    modifier: Modifier,
    showBottomSheet: MutableState<Boolean>,
    onToolbarFirstIconClick: MutableState<Boolean>,
    dirty: Int,
    origin: String,
    onManualInputClick: MutableState<Boolean>,
    trackingViewModel: MutableState<Boolean>,
    onBackPressed: () -> Unit
) {
    // Arguments are passed by position, so their order must match the parameter order of
    // AllosCodeValidationContent exactly.
    AllosCodeValidationContent(
        modifier,
        showBottomSheet,
        onToolbarFirstIconClick,
        dirty,
        origin,
        onManualInputClick,
        trackingViewModel,
        onBackPressed
    )
}
