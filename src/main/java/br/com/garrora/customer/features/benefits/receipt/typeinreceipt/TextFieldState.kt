/*
 * Wraps a string in Compose state so that changing the text triggers recomposition. Its saver
 * stores only the text and rebuilds a new holder from it when saved state is restored.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

class TextFieldState(initialText: String) {
    private val textState = mutableStateOf(initialText)

    var text: String
        get() = textState.value
        set(value) { textState.value = value }

    companion object {
        val saver: Saver<TextFieldState, *> = Saver(
            save = { it.text },
            restore = { TextFieldState(it) }
        )
    }
}
