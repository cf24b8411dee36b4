package br.com.garrora.signup.implementation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The resend timer of a code screen: showTimer starts on, with 30 seconds.
 */
internal class ResendCodeTimer {
    val showTimer: MutableState<Boolean> = mutableStateOf(true)
    val seconds: MutableLongState = mutableLongStateOf(30L)
}

/**
 * Counts the seconds down while showTimer is on and turns it off at the end; the count stops when
 * the screen leaves.
 */
@Composable
internal fun rememberResendCodeTimer(): ResendCodeTimer {
    val resendTimer = remember { ResendCodeTimer() }
    val showTimer = resendTimer.showTimer
    DisposableEffect(showTimer.value) {
        val timer = if (showTimer.value) {
            VerificationCodeCountDownTimer(resendTimer.seconds, { showTimer.value = false }, 0).start()
        } else {
            null
        }
        onDispose { timer?.cancel() }
    }
    return resendTimer
}

/**
 * The prompt over the six-digit code field; typing keeps the code in otpValue.
 */
@Composable
internal fun CodeEntry(prompt: String, testTag: String, otpValue: MutableState<String>, isError: Boolean) {
    Spacer(Modifier.height(16.dp))
    Text(prompt)
    Spacer(Modifier.height(16.dp))
    OtpTextField(
        modifier = Modifier.testTag(testTag),
        otpText = otpValue.value,
        isError = isError,
        onOtpTextChange = { text, _ -> otpValue.value = text },
    )
    Spacer(Modifier.height(16.dp))
}

/**
 * The seconds left while the timer runs, then the button that sends the code again and restarts it.
 */
@Composable
internal fun ResendCode(
    timer: ResendCodeTimer,
    testTag: String,
    enabled: Boolean = true,
    onResend: () -> Unit,
) {
    if (timer.showTimer.value) {
        Text("Reenviar código em ${timer.seconds.longValue}s")
    } else {
        TextButton(
            modifier = Modifier.testTag(testTag),
            enabled = enabled,
            onClick = {
                onResend()
                timer.showTimer.value = true
            },
        ) { Text("Reenviar código") }
    }
}

/**
 * A failed request's title and message; the button and a dismiss both run onDismiss.
 */
@Composable
internal fun ErrorDialog(title: String, message: String, buttonText: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(buttonText) } },
    )
}
