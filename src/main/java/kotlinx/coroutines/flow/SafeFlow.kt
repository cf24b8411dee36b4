package kotlinx.coroutines.flow

import androidx.compose.material.`DefaultButtonElevation$elevation$1$1$1`

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.internal.FlowCoroutine
import kotlinx.coroutines.flow.internal.SafeCollector

import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

/**
 * Flow whose collection depends on [kind]:
 * 0 runs [block] as an emitter on a [SafeCollector],
 * 1 collects [block] as an upstream flow,
 * 2 emits [block] as a single value,
 * any other value runs [block] in a scoped flow coroutine.
 */
@Suppress("UNCHECKED_CAST")
class SafeFlow(@JvmField val block: Any?, @JvmField val kind: Int) : Flow<Any?> {

    /**
     * Lambda form always uses kind 0, so the block emits through a SafeCollector.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 0)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (block as suspend FlowCollector<Any?>.() -> Unit)(safeCollector)
                } finally {
                    // Runs even when the block throws or is cancelled, so the collector's
                    // intercepted state is released on every exit.
                    safeCollector.releaseIntercepted()
                }
            }
            1 -> (block as Flow<Any?>).collect(`DefaultButtonElevation$elevation$1$1$1`(collector, 2))
            // Kind 2 emits the stored object itself exactly once, even when it is null.
            2 -> collector.emit(block)
            else -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val coroutine = FlowCoroutine(continuation, continuation.context)
                // Starts the block undispatched in the caller's frame. A block that finishes
                // without suspending returns at once; otherwise collect resumes through the
                // continuation.
                coroutine.startUndispatchedOrReturn(coroutine) {
                    (block as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit)(this, collector)
                }
            }
        }
    }
}
