/*
 * Draws the bottom button that each recovery step uses. It is padded above the navigation bar and
 * tagged recovery_cta for UI tests. While a request runs, a small spinner replaces its label.
 */
package br.com.garrora.signup.implementation.recovery.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The CTA at the bottom of each recovery step; it shows progress and takes no taps while loading.
 */
@Composable
internal fun RecoveryBottomButton(
    text: String,
    enabled: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    clickButton: () -> Unit = BottomButtonEmptyAction,
) {
    // The navigation bar padding is applied before the 16 dp margin, so the margin sits above the
    // system bar. Passing enabled=true with isLoading=true still gives a disabled button.
    Button(
        onClick = clickButton,
        enabled = enabled && !isLoading,
        modifier = modifier.navigationBarsPadding().padding(16.dp).fillMaxWidth().testTag("recovery_cta"),
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
        } else {
            Text(text)
        }
    }
}
