package br.com.garrora.customer.designsystem.core.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import co.callarel.apolo.core.components.alertdialog.MallLoginDialog
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper

/**
 * Asks a visitor to log in or sign up ([text] is a string resource); the buttons start login or
 * sign-up through [helper]'s result launchers with [requestCode].
 */
@Composable
fun LoginDialog(
    openDialog: MutableState<Boolean>,
    requestCode: Int,
    text: Int,
    helper: ResultActivityHelper,
) {
    val login = remember(helper, requestCode) { LoginDialogLoginLauncher(helper, requestCode) }
    val register = remember(helper, requestCode) { LoginDialogRegisterLauncher(helper, requestCode) }
    MallLoginDialog(
        openDialog = openDialog,
        text = stringResource(text),
        loginButtonAction = login,
        registerButtonAction = { register() },
    )
}
