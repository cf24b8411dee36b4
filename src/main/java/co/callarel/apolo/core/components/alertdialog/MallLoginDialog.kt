package co.callarel.apolo.core.components.alertdialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R

/**
 * Asks a visitor to log in or sign up; it shows while openDialog holds, and either button closes
 * it before running its action.
 */
@Composable
fun MallLoginDialog(
    openDialog: MutableState<Boolean>,
    text: String,
    loginButtonAction: () -> Unit,
    registerButtonAction: () -> Unit
) {
    if (!openDialog.value) return
    AlertDialog(
        onDismissRequest = { openDialog.value = false },
        text = { Text(text) },
        confirmButton = {
            TextButton(onClick = {
                openDialog.value = false
                loginButtonAction()
            }) { Text(stringResource(R.string.enter)) }
        },
        dismissButton = {
            TextButton(onClick = {
                openDialog.value = false
                registerButtonAction()
            }) { Text(stringResource(R.string.signup)) }
        }
    )
}
