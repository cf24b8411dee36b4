/*
 * Shows a text together with a list of error strings, using ShowPasswordErrorMessage for classId 0
 * and Topic for every other classId.
 */
package co.callarel.apolo.core.components.inputtext

import androidx.compose.runtime.Composable

private class PasswordErrorMessageContent(
    private val text: String,
    private val errorList: List<String>,
    private val classId: Int
) {
    @Composable
    operator fun invoke() = when (classId) {
        0 -> ShowPasswordErrorMessage(
            text = text,
            errorList = errorList
        )

        else -> Topic(text, errorList)
    }
}
