/*
 * Shows an alert dialog only while isVisible is true; its confirm button runs openLogin and its
 * dismiss button runs openRegister.
 */
package co.callarel.customer.signup.widget.implementation.ui

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R

/**
 * Asks the visitor to log in or create an account; dismissing it hides it.
 */
@Composable
fun AllosLoginDialogSession(
    isVisible: MutableState<Boolean>,
    openLogin: () -> Unit = AllosLoginDialogSessionLambda1,
    openRegister: () -> Unit = AllosLoginDialogSessionLambda2,
) {
    // When the state is false nothing is composed; setting it to true recomposes and shows the
    // dialog.
    if (!isVisible.value) return
    // The buttons do not hide the dialog themselves. In AllosLoginDialogImpl the login action sets
    // isVisible to false, but the register action does not.
    AlertDialog(
        onDismissRequest = { isVisible.value = false },
        text = { Text(stringResource(R.string.login_alert_text)) },
        confirmButton = { TextButton(onClick = openLogin) { Text(stringResource(R.string.enter)) } },
        dismissButton = { TextButton(onClick = openRegister) { Text(stringResource(R.string.allos_title_create_account)) } },
    )
}
