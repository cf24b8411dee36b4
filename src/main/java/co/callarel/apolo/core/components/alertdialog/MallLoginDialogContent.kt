/*
 * Picks by DialogType between MallLoginDialog, which gets the login and register actions, and an
 * image alert about a duplicated receipt. Both are driven by the caller's openDialog state. In the
 * Success case the login action is used as dismiss and the register action as confirm.
 */
package co.callarel.apolo.core.components.alertdialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.moocaplaza.R

class MallLoginDialogContent(
    private val openDialog: MutableState<Boolean>,
    private val text: String,
    private val loginButtonAction: () -> Unit,
    private val registerButtonAction: () -> Unit,
    private val type: DialogType
) {

    @Composable
    operator fun invoke() {
        when (type) {
            DialogType.Login -> MallLoginDialog(
                openDialog = openDialog,
                text = text,
                loginButtonAction = loginButtonAction,
                registerButtonAction = registerButtonAction
            )

            DialogType.Success -> {
                // The actions are wrapped once per action instance so recompositions reuse them.
                val onDismiss = remember(loginButtonAction) { { loginButtonAction() } }
                val onConfirm = remember(registerButtonAction) { { registerButtonAction() } }
                ShowAlertWithImage(
                    openDialog = openDialog,
                    title = stringResource(R.string.duplicated_receipt_dialog_title),
                    subtitle = text
                        .plus(" \n\n ")
                        .plus(stringResource(R.string.duplicated_receipt_subtitle_pt2)),
                    onDismiss = onDismiss,
                    onConfirm = onConfirm
                )
            }
        }
    }

    /** Selects whether the login dialog or the duplicated receipt alert is shown. */
    enum class DialogType {
        Login, Success
    }
}
