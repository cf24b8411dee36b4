/*
 * Adapts a text field's value callback to a (String, Boolean) listener, capped at otpCount
 * characters.
 */
package br.com.garrora.signup.implementation.components

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

// Forwards the typed OTP text while it fits, flagging when all digits are entered.
class OtpTextFieldLambda1(
    val otpCount: Int,
    val classId: Int,
    val onOtpTextChange: Function2<String, Boolean, Unit>
) : Lambda<Unit>(1), Function1<TextFieldValue, Unit> {

    override fun invoke(value: TextFieldValue) {
        when (classId) {
            0 -> {
                val annotatedString = value.annotatedString
                // Text longer than otpCount never reaches the listener. With otpCount 6, a
                // seven-character value produces no call.
                if (annotatedString.text.length <= otpCount) {
                    val text = annotatedString.text
                    // The flag is true only at exactly otpCount characters. With otpCount 4, "123"
                    // gives false and "1234" gives true.
                    onOtpTextChange.invoke(text, text.length == otpCount)
                }
            }
            else -> {
                // This branch repeats branch 0, so every classId behaves the same.
                val annotatedString = value.annotatedString
                if (annotatedString.text.length <= otpCount) {
                    val text = annotatedString.text
                    onOtpTextChange.invoke(text, text.length == otpCount)
                }
            }
        }
    }
}
