/*
 * Wraps the constraint overlay in AllosTheme so its AllosTheme.colors lookups resolve against that
 * theme, and forwards every argument unchanged.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.allos

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import co.callarel.apolo.core.theme.AllosTheme

@Composable
fun AllosScanReceiptScaffoldContent(
    paddingValues: PaddingValues,
    onToolbarFirstIconClick: () -> Unit,
    flashNotificationIcon: Int,
    flashNotificationText: Int,
    trackingViewModel: BenefitTrackingViewModel,
    origin: String,
    onManualInputClick: () -> Unit,
) {
    AllosTheme {
        // paddingValues and onToolbarFirstIconClick are passed by position and must stay first and
        // second to match the callee; the remaining arguments are named.
        AllosScanReceiptConstraintContent(
            paddingValues,
            onToolbarFirstIconClick,
            flashNotificationIcon = flashNotificationIcon,
            flashNotificationText = flashNotificationText,
            trackingViewModel = trackingViewModel,
            origin = origin,
            onManualInputClick = onManualInputClick
        )
    }
}
