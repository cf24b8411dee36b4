/*
 * Shows an AlertDialog while openDialog is true. The given title and message take precedence over
 * the error's own. Either button path closes the dialog before running the dismiss or contact-us
 * callback.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import co.callarel.apolo.core.components.viewstate.ErrorMessage

/**
 * The login's error dialog: the error's title and message; for a blocked account (405, 418) its
 * button opens contact us, otherwise it dismisses.
 */
@Composable
internal fun ShowErrorDialog(
    openDialog: MutableState<Boolean>,
    error: ErrorMessage?,
    openContactUs: () -> Unit,
    onDismiss: () -> Unit,
    title: String? = null,
    message: String? = null,
) {
    // Nothing is composed while the flag is false.
    if (!openDialog.value) return
    val dismiss = {
        openDialog.value = false
        onDismiss()
    }
    // ShowErrorDialogAction builds the button's click from the error and the two callbacks; both
    // callbacks set openDialog to false before going on.
    val action = ShowErrorDialogAction(error, { openDialog.value = false; openContactUs() }, dismiss, 0)
    AlertDialog(
        onDismissRequest = dismiss,
        title = { Text(title ?: error?.title ?: "Algo deu errado") },
        text = { Text(message ?: error?.message.orEmpty()) },
        confirmButton = {
            TextButton(onClick = action) {
                // Any other code, or a null error, labels the button "OK".
                Text(if (error?.code == 405 || error?.code == 418) "Fale conosco" else "OK")
            }
        },
    )
}
