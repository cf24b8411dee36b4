/*
 * Shows a Compose Dialog only while the caller-owned openDialog flag is true. Each dismiss request
 * writes false back to the flag before onDefaultDismiss runs. The same flag and dismiss callback
 * go to AllosAlertDialogSurface, and onShowRequest goes to AllosAlertDialogOpenRequest.
 */
package co.callarel.apolo.core.components.alertdialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The Allos dialog: shows content on a rounded surface while openDialog is true, with a close
 * icon when showCloseButton. Closing it clears openDialog and calls onDefaultDismiss.
 */
@Composable
fun AllosAlertDialog(
    openDialog: MutableState<Boolean>,
    showCloseButton: Boolean = true,
    onDefaultDismiss: () -> Unit = AllosAlertDialogDismissNoOp,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = false,
    onShowRequest: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The effect is keyed on the flag, so it restarts on every open and every close. Without
    // onShowRequest it does nothing.
    LaunchedEffect(openDialog.value) {
        onShowRequest?.let { AllosAlertDialogOpenRequest(openDialog, it) }
    }
    if (openDialog.value) {
        // Because dismissOnClickOutside defaults to false, a tap outside the dialog does not close
        // it unless the caller enables that.
        Dialog(
            onDismissRequest = {
                openDialog.value = false
                onDefaultDismiss()
            },
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside,
            ),
        ) {
            AllosAlertDialogSurface(
                content = content,
                showCloseButton = showCloseButton,
                openDialog = openDialog,
                onDefaultDismiss = onDefaultDismiss,
            )
        }
    }
}
