/*
 * Composable lambda class that wraps a LoginDialog call so the dialog can be passed as content. It
 * captures the dialog's open state, request code, text value and result helper.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper

class LoginDialogContent(
    private val openDialog: MutableState<Boolean>,
    private val requestCode: Int,
    private val text: Int,
    private val helper: ResultActivityHelper,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The caller keeps the same MutableState instance, so any change made through openDialog
        // is seen by both sides.
        LoginDialog(
            openDialog = openDialog,
            requestCode = requestCode,
            text = text,
            helper = helper
        )
    }
}
