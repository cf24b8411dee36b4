/*
 * Runs a callback on every ON_RESUME of the current lifecycle owner, and keeps a remembered flag
 * that is set on resume and cleared on pause. A one-time launched effect also passes that flag to
 * resumedEffectAction, which calls the callback if the flag is already true.
 */
package br.com.garrora.permissions.implementation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
internal fun ResumedEffect(onResume: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered across recompositions, so both effects read and write the same flag.
    val isResumed = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        resumedEffectAction(isResumed, onResume)
    }

    // Tracks whether the lifecycle owner is currently resumed.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                isResumed.value = true
                onResume.invoke()
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                isResumed.value = false
            }
        }

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        // Removes the observer when this leaves composition or when the lifecycle owner key
        // changes.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
