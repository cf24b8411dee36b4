package co.callarel.apolo.core.components.alertdialog

import androidx.compose.runtime.MutableState

/**
 * When [openDialog] is true, runs [onShowRequest]. No-op when false.
 */
internal suspend fun AllosAlertDialogOpenRequest(
    openDialog: MutableState<Boolean>,
    onShowRequest: () -> Unit,
) {
    // Reads the state once, so a later change does not trigger the request.
    val open = openDialog.value
    if (open) {
        onShowRequest()
    }
}
