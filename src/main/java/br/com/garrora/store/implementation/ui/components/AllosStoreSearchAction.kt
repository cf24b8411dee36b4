/*
 * Keyboard action handler that clears focus and then hides the software keyboard, so a keyboard
 * action dismisses the input.
 */
package br.com.garrora.store.implementation.ui.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class AllosStoreSearchAction(
    private val focusManager: FocusManager?,
    private val keyboardController: SoftwareKeyboardController?,
    // Variant 1 tolerates a missing focus manager; the others require one.
    private val variant: Int
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (variant) {
            1 -> focusManager?.clearFocus()
            else -> focusManager!!.clearFocus()
        }
        // This runs for every variant after focus is cleared; a null controller is skipped.
        keyboardController?.hide()
    }
}
