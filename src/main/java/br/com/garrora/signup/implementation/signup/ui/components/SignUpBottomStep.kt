/*
 * Draws the footer shared by the sign-up steps and turns the given view state into its behaviour.
 * One effect keyed on the status handles success. The button's enabled state and content follow
 * the loading status, and the error dialog is shown for as long as the status is ERROR.
 */
package br.com.garrora.signup.implementation.signup.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * The bottom of each sign-up step: the step counter with its progress and the CTA. While
 * viewState loads the CTA shows progress; a success marks successRegistration and runs onSuccess;
 * an error opens a dialog whose action runs onError.
 */
@Composable
internal fun SignUpBottomStep(
    modifier: Modifier = Modifier,
    viewState: ViewStates,
    enableButton: Boolean,
    step: SignUpStep,
    successRegistration: MutableState<Boolean> = remember { mutableStateOf(false) },
    clickButton: () -> Unit = SignUpBottomStep1,
    onSuccess: () -> Unit = SignUpBottomStep2,
    onError: () -> Unit = SignUpBottomStep3,
) {
    val isLoading = viewState.status == Status.LOADING
    // Keyed on the status, so a success is handled once per transition. The flag is set before
    // onSuccess runs, and by default it lives only inside this footer.
    LaunchedEffect(viewState.status) {
        if (viewState.status == Status.SUCCESS) {
            successRegistration.value = true
            onSuccess()
        }
    }
    Column(modifier = modifier.padding(16.dp)) {
        Text(text = step.text)
        LinearProgressIndicator(progress = step.progress, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
        // The fourth step has no CTA, but its counter and progress bar are still drawn.
        if (step != SignUpStep.STEP_04) {
            Button(
                onClick = clickButton,
                enabled = enableButton && !isLoading,
                modifier = Modifier.fillMaxWidth().testTag("signup_cta"),
            ) {
                if (isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                } else {
                    Text(stringResource(step.buttonText))
                }
            }
        }
    }
    // Nothing here clears the status, and both dismissal paths call onError. The dialog therefore
    // stays until that callback moves the status off ERROR.
    if (viewState.status == Status.ERROR) {
        AlertDialog(
            onDismissRequest = onError,
            title = { Text(viewState.error?.title.orEmpty()) },
            text = { Text(viewState.error?.message.orEmpty()) },
            confirmButton = {
                TextButton(onClick = onError) { Text(stringResource(R.string.try_again)) }
            },
        )
    }
}
