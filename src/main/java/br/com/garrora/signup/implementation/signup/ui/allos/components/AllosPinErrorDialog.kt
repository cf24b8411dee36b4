/*
 * Shows the error of a code step as a Material AlertDialog, gated by a MutableState flag that the
 * caller owns. The caller sets the flag to true to show the dialog. The dialog sets it back to
 * false both on dismiss and on OK. Only OK runs onAction; tapping outside or pressing back just
 * hides the dialog.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.BodyMediumBold
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.components.viewstate.ErrorMessage

/**
 * The error of a code step: its icon, title and message, and one button that closes the dialog
 * and runs onAction. Shown while openDialog is true.
 */
@Composable
internal fun AllosPinErrorDialog(
    modifier: Modifier,
    error: ErrorMessage,
    onAction: () -> Unit,
    openDialog: MutableState<Boolean>,
    icon: Int,
    iconColor: Color,
) {
    // The early return leaves no dialog in the composition. The caller must set openDialog to true
    // again to show it.
    if (!openDialog.value) return
    AlertDialog(
        modifier = modifier,
        onDismissRequest = { openDialog.value = false },
        title = {
            Column {
                // The icon is decorative, so it has no content description. A null title or
                // message is shown as empty text.
                Icon(painter = painterResource(icon), contentDescription = null, tint = iconColor)
                Heading5(text = error.title.orEmpty())
            }
        },
        text = { BodyMedium(text = error.message.orEmpty()) },
        confirmButton = {
            TextButton(onClick = {
                openDialog.value = false
                onAction()
            }) { BodyMediumBold(text = "OK") }
        },
    )
}
