/*
 * Holds the text and the error message in Compose state, so readers recompose on change.
 * updateText leaves error untouched, and validate stores the validator's result, where null means
 * valid.
 */
package br.com.garrora.customer.designsystem.core.inputtext

import androidx.compose.runtime.mutableStateOf

class ErrorTextFieldState(
    initialText: String,
    private val validator: (String) -> String?,
) {
    private val _text = mutableStateOf(initialText)
    val text: String get() = _text.value

    private val _error = mutableStateOf<String?>(null)
    var error: String?
        get() = _error.value
        set(value) { _error.value = value }

    fun updateText(value: String) {
        _text.value = value
    }

    fun validate() {
        error = validator(text)
    }
}
