/*
 * Captures every argument of an OTP text field call so that the call can be made again later with
 * a new Composer and the same stored values.
 */
package br.com.garrora.signup.implementation.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.core.net.UriKt
import kotlin.jvm.internal.Lambda

// Recomposes the OTP text field (classId 0) or its Allos variant.
class OtpTextFieldLambda3(
    val modifier: Modifier?,
    val otpText: String?,
    val otpCount: Int,
    val onSuccess: Boolean,
    val onOtpTextChange: Function2<String, Boolean, Unit>?,
    val changed: Int,
    val default: Int,
    val classId: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        val i2 = changed
        when (classId) {
            // The stored changed value gets its lowest bit set (e.g. 0 becomes 1), while default
            // is forwarded unchanged. Both field variants receive identical arguments.
            0 -> OtpTextField(modifier, otpText, otpCount, onSuccess, onOtpTextChange, composer, i2 or 1, default)
            else -> UriKt.AllosOtpTextField(modifier, otpText, otpCount, onSuccess, onOtpTextChange, composer, i2 or 1, default)
        }
    }
}
