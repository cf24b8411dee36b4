/*
 * Two thin adapters with identical eleven-parameter signatures. Each forwards every argument by
 * name, one to AllosScanReceiptScreen and one to AllosScanReceiptContainer, so a caller can hand
 * the same callbacks to either entry point.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.allos

import androidx.compose.runtime.Composable

@Composable
fun AllosScanReceiptScreenContent(
    invoiceManualInputDisabled: Boolean,
    flashNotificationIcon: Int,
    flashNotificationText: Int,
    onDialogConfirmClick: () -> Unit,
    onBackPressed: () -> Unit,
    onToolbarFirstIconClick: () -> Unit,
    onToolbarSecondIconClick: () -> Unit,
    onManualInputClick: () -> Unit,
    resumeScan: () -> Unit,
    pauseScan: () -> Unit,
    origin: String
) {
    // Named arguments keep this forwarding correct if the callee reorders its parameters, but a
    // parameter added there must also be added here unless it has a default.
    AllosScanReceiptScreen(
        invoiceManualInputDisabled = invoiceManualInputDisabled,
        flashNotificationIcon = flashNotificationIcon,
        flashNotificationText = flashNotificationText,
        onDialogConfirmClick = onDialogConfirmClick,
        onBackPressed = onBackPressed,
        onToolbarFirstIconClick = onToolbarFirstIconClick,
        onToolbarSecondIconClick = onToolbarSecondIconClick,
        onManualInputClick = onManualInputClick,
        resumeScan = resumeScan,
        pauseScan = pauseScan,
        origin = origin
    )
}

@Composable
fun AllosScanReceiptContainerContent(
    invoiceManualInputDisabled: Boolean,
    flashNotificationIcon: Int,
    flashNotificationText: Int,
    onDialogConfirmClick: () -> Unit,
    onBackPressed: () -> Unit,
    onToolbarFirstIconClick: () -> Unit,
    onToolbarSecondIconClick: () -> Unit,
    onManualInputClick: () -> Unit,
    resumeScan: () -> Unit,
    pauseScan: () -> Unit,
    origin: String
) {
    // Same forwarding as the screen adapter; keeping both signatures identical lets a caller
    // switch between screen and container without changing its arguments.
    AllosScanReceiptContainer(
        invoiceManualInputDisabled = invoiceManualInputDisabled,
        flashNotificationIcon = flashNotificationIcon,
        flashNotificationText = flashNotificationText,
        onDialogConfirmClick = onDialogConfirmClick,
        onBackPressed = onBackPressed,
        onToolbarFirstIconClick = onToolbarFirstIconClick,
        onToolbarSecondIconClick = onToolbarSecondIconClick,
        onManualInputClick = onManualInputClick,
        resumeScan = resumeScan,
        pauseScan = pauseScan,
        origin = origin
    )
}
