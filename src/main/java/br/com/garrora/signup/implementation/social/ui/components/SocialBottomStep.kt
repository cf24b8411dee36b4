/*
 * Renders the footer shared by the social steps and maps a ViewStates onto it. LOADING disables
 * the button and replaces its label with a small spinner, and ERROR opens a dialog whose
 * visibility is local state.
 */
package br.com.garrora.signup.implementation.social.ui.components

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.customer.moocaplaza.R

/**
 * The bottom of each social step: the step counter with its progress and the CTA. While
 * viewState loads the CTA shows progress; an error opens a dialog whose action runs onError.
 */
@Composable
internal fun SocialBottomStep(
    modifier: Modifier = Modifier,
    viewState: ViewStates,
    isCtaEnabled: Boolean,
    step: SocialStep,
    ctaText: String? = null,
    onError: () -> Unit = SocialBottomStepLambda1,
    onCta: () -> Unit = SocialBottomStepLambda2,
    onDismissDialog: () -> Unit = SocialBottomStepLambda3,
) {
    // Computed on each recomposition; it both disables the button and chooses the spinner over the
    // label.
    val isLoading = viewState.status == Status.LOADING
    Column(modifier = modifier.padding(16.dp)) {
        Text(text = step.text)
        LinearProgressIndicator(progress = step.progress, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
        // The button is enabled only when the caller allows it and nothing is loading, so the CTA
        // cannot fire again while a request is running.
        Button(
            onClick = onCta,
            enabled = isCtaEnabled && !isLoading,
            modifier = Modifier.fillMaxWidth().testTag("social_cta"),
        ) {
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            } else {
                // An explicit ctaText wins over the step's own string resource.
                Text(ctaText ?: stringResource(step.buttonText))
            }
        }
    }
    // Keyed on viewState: a new state object resets the flag to whether its status is ERROR, while
    // an unchanged state keeps the dialog closed once it has been hidden.
    val showDialog = remember(viewState) { mutableStateOf(viewState.status == Status.ERROR) }
    if (showDialog.value) {
        // Shared by Cancel and by outside taps or back, so both of these paths hide the dialog
        // before calling onDismissDialog.
        val dismiss = {
            showDialog.value = false
            onDismissDialog()
        }
        // A null error leaves the title and the message empty instead of failing.
        AlertDialog(
            onDismissRequest = dismiss,
            title = { Text(viewState.error?.title.orEmpty()) },
            text = { Text(viewState.error?.message.orEmpty()) },
            confirmButton = {
                TextButton(onClick = {
                    showDialog.value = false
                    onError()
                }) { Text(stringResource(R.string.try_again)) }
            },
            dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
