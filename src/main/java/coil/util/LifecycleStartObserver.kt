/*
 * Resumes the held coroutine continuation with Unit when the observed lifecycle reaches the
 * started state.
 */
package coil.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Complete [continuation] when [onStart] is called. */
internal class LifecycleStartObserver(
    private val continuation: CancellableContinuation<Unit>
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // Resuming an already-resumed continuation throws.
        continuation.resume(Unit)
    }
}
