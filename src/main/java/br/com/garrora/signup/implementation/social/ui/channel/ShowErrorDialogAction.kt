package br.com.garrora.signup.implementation.social.ui.channel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.designsystem.viewstate.ErrorMessage
import okio.Okio

/**
 * Action used to show error dialog.
 *
 * @property openDialog Is dialog visible.
 * @property error [ErrorMessage] instance.
 * @property onDismiss on dialog dismissal callback.
 * @property changed Changed parameter values.
 */
internal class ShowErrorDialogAction(
    private val openDialog: MutableState<Boolean>,
    private val error: ErrorMessage,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unused: Int) {
        // The stored change flags are passed on with the lowest bit set. The Int that invoke
        // receives is ignored.
        Okio.ShowErrorDialog(openDialog, error, onDismiss, composer, changed or 0x1)
    }
}
