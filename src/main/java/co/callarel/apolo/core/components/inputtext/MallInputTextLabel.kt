/*
 * Decides by classId how a label's error text is obtained, then draws the label through
 * CreateLabel. It reads the current values of the empty-text and focus states during composition,
 * so Compose recomposes the label whenever either state changes.
 */
package co.callarel.apolo.core.components.inputtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

private class MallInputTextLabel(
    private val label: String,
    private val error: Any?,
    private val labelColor: Color,
    private val expandedLabelColor: Color,
    private val isEmptyText: MutableState<Boolean>,
    private val hasFocus: MutableState<Boolean>,
    private val classId: Int
) {
    /**
     * Any classId other than 0 uses a safe cast: an error that is not
     * PasswordValidation.ConfirmPasswordInvalid becomes a null error, and otherwise its
     * errorMessage is passed on.
     */
    @Composable
    operator fun invoke() = when (classId) {
        // The unsafe cast to String? accepts null, but any other non-String error throws
        // ClassCastException here.
        0 -> CreateLabel(
            label = label,
            error = error as String?,
            labelColor = labelColor,
            expandedLabelColor = expandedLabelColor,
            isEmptyText = isEmptyText.value,
            hasFocus = hasFocus.value
        )

        else -> CreateLabel(
            label = label,
            error = (error as? PasswordValidation.ConfirmPasswordInvalid)?.errorMessage,
            labelColor = labelColor,
            expandedLabelColor = expandedLabelColor,
            isEmptyText = isEmptyText.value,
            hasFocus = hasFocus.value
        )
    }
}
