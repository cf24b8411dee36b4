/*
 * Recomposes one of two error dialogs, passing each the same dialog state, error message and
 * action callback, plus the Composer it receives and the stored changed flags with their lowest
 * bit set.
 */
package br.com.garrora.signup.implementation.signup.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import co.callarel.apolo.core.components.viewstate.ErrorMessage
import coil.util._Lifecycles
import com.ibm.icu.text.`Edits$1`

internal class ErrorDialog2(private val openDialog: MutableState<Boolean>, private val error: ErrorMessage,
                            private val onAction: () -> Unit, private val changed: Int, private val classId: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // classId selects which error dialog is recomposed
        when (classId) {
            // Zero selects ShowErrorDialog; every other classId falls through to
            // FillDocumentErrorDialog.
            0 -> _Lifecycles.ShowErrorDialog(openDialog, error, onAction, p1, changed or 0b0001)
            else -> `Edits$1`.FillDocumentErrorDialog(openDialog, error, onAction, p1, changed or 0b0001)
        }
    }
}
