/*
 * Renders one of three error dialogs chosen by classId, giving each the same open-state flag,
 * error and callbacks, so the choice can be passed around as a (Composer?, Int) -> Unit.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import co.callarel.apolo.core.components.viewstate.ErrorMessage
import coil.util._Lifecycles
import com.ibm.icu.text.UTF16

internal class ShowErrorDialogContent(
    private val changed: Int,
    private val classId: Int,
    private val openDialog: MutableState<Boolean>,
    private val error: ErrorMessage?,
    private val openContactUs: () -> Unit,
    private val onDismiss: () -> Unit,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // classId 0 picks ShowErrorDialog, 1 picks AllosShowErrorDialog and any other value picks
        // ShowErrorDialogAccount. The Int given to invoke is ignored, and the stored changed value
        // is passed instead with its lowest bit set.
        when (classId) {
            0 -> ShowErrorDialog(
                openDialog,
                error,
                openContactUs,
                onDismiss,
                composer,
                this.changed or 1,
            )

            1 -> UTF16.AllosShowErrorDialog(
                openDialog,
                error,
                openContactUs,
                onDismiss,
                composer,
                this.changed or 1,
            )

            else -> _Lifecycles.ShowErrorDialogAccount(
                openDialog,
                error,
                openContactUs,
                onDismiss,
                composer,
                this.changed or 1,
            )
        }
    }
}
