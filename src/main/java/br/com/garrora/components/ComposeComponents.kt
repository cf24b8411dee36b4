/*
 * Turns lifecycle events into Compose state: an observer records whether the latest event was
 * ON_RESUME, and a launched effect keyed on that flag runs the callback each time it turns true.
 */
package br.com.garrora.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

// Runs onResume each time the current lifecycle owner reaches ON_RESUME.
@Composable
fun ResumedEffect(
    key: Any? = null,
    onResume: () -> Unit
) {
    val owner = LocalLifecycleOwner.current
    val isResumed = remember { mutableStateOf(false) }

    DisposableEffect(owner) {
        // Any other event, such as ON_PAUSE, clears the flag, so the next resume sets it again and
        // restarts the effect.
        val observer = LifecycleEventObserver { _, event -> isResumed.value = event == Lifecycle.Event.ON_RESUME }

        owner.lifecycle.addObserver(observer)

        object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }

    // Changing key while resumed also runs onResume again.
    LaunchedEffect(isResumed.value, key) {
        if (isResumed.value)
            onResume()
    }
}
