/*
 * Delivers values from a flow to a Compose caller as one-off events, with collection tied to the
 * screen's lifecycle.
 */
package br.com.garrora.store.implementation.ui.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

// Collects the flow on the main thread while the lifecycle is at least STARTED.
@Composable
internal fun <T> AllosStoreObserveAsEvents(
    flow: Flow<T>,
    onEvent: suspend (T) -> Unit
) {
	val localLifecycleOwner = LocalLifecycleOwner.current
	// Keyed on both the flow and the owner, so changing either cancels the running collection and
	// starts a new one.
	LaunchedEffect(flow, localLifecycleOwner) {
		localLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
			// Main.immediate runs onEvent without a redispatch when already on the main thread.
			withContext(Dispatchers.Main.immediate) {
				flow.collect(onEvent)
			}
		}
	}
}
