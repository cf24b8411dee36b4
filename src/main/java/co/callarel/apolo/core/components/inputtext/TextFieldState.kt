/*
 * Holds a field's text and error; the error changes only through validate, which stores the
 * validator's result for the current text.
 */
package co.callarel.apolo.core.components.inputtext

class TextFieldState(
    initialText: String,
    val validator: (String) -> String?,
) : BaseTextFieldState(initialText) {
    val isValid: Boolean
        get() = error.isNullOrBlank() && text.isNotEmpty()

    override fun updateText(value: String) {
        super.updateText(value)
    }

    fun validate() {
        error = validator(text)
    }
}
