package co.callarel.apolo.core.components.inputtext

import androidx.compose.runtime.MutableState

private class PasswordTextChangeHandler(
    private val state: PasswordTextFieldState?,
    private val isEmptyText: MutableState<Boolean>,
    private val classId: Int
) {
    operator fun invoke(text: String) {
        state?.updateText(text)
        // The error is recomputed from state.text after updateText, so it checks what was stored.
        // A null state skips storing and validation.
        if (state != null) {
            state.error = state.validator(state.text)
        }
        // Variant 0 tracks an empty field, the other variant tracks a validation error
        isEmptyText.value = when (classId) {
            0 -> text.isEmpty()
            else -> state?.error != null
        }
    }
}
