package co.callarel.customer.signup.widget.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The dialog that asks a visitor to log in or sign up; it shows while isVisible holds, and the
 * screen it opens returns under requestCode.
 */
interface AllosLoginDialog {
    @Composable
    operator fun invoke(isVisible: MutableState<Boolean>, requestCode: Int)

    @Composable
    operator fun invoke(isVisible: MutableState<Boolean>)
}
