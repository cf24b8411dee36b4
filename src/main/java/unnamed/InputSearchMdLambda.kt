/*
 * Processes each typed string for a text field: filters it, stores it in the state unless it is
 * longer than the mask's '#' count, validates, updates the error flag and calls back when a mask
 * is exactly filled without error.
 */
package unnamed

import androidx.compose.runtime.MutableState

import co.callarel.apolo.core.components.inputtext.TextFieldState

class InputSearchMdLambda(
    private val filterChar: ((String) -> String?)?,
    private val mask: String?,
    private val state: TextFieldState?,
    private val callback: (() -> Unit)?,
    private val showError: MutableState<Boolean>,
    // true: the error flag follows whether the typed text is empty; false: it follows the validation error
    private val showErrorWhenEmpty: Boolean,
) : Function1<String, Unit> {

    override fun invoke(typed: String) {

        val data = filterChar?.invoke(typed) ?: typed

        if (mask != null) {
            // With mask "##-##" (four slots), a five-character input is dropped and the state
            // keeps its previous text.
            if(data.length <= mask.count { it == '#' }){
                state?.updateText(data)
            }
        } else state?.updateText(data)
        state?.validate()

        if (!showErrorWhenEmpty) {
            showError.value = state?.error.isNullOrEmpty()
                .not()
        }

        if (mask != null && state?.error == null) {
            if (data.length == mask.count { it == '#' }) {
                if (callback != null) {
                    callback()
                }
            }
        }

        // This runs after validation, so in this mode emptiness alone decides the flag.
        if (showErrorWhenEmpty) {
            showError.value = typed.isEmpty()
        }
    }
}
