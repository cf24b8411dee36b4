/*
 * Copies the SMS code into the OTP field, keeping at most six characters, so "1234567" becomes
 * "123456".
 */
package br.com.garrora.signup.implementation.social.ui.pin

import androidx.compose.runtime.MutableState

private suspend fun syncOtpWithSmsCode(otpValue: MutableState<String>, smsCode: MutableState<String>) {
    otpValue.value = smsCode.value.take(6)
}
