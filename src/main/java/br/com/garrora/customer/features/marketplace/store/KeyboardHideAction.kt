/*
 * Keyboard action callback that hides the soft keyboard when invoked, and does nothing if no
 * controller was supplied.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class KeyboardHideAction(
    private val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
