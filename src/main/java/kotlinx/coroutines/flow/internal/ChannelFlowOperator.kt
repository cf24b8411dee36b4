package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.`CoroutineContextKt$foldCopies$1`
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.foldCopies
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.`DistinctFlowImpl$collect$2`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.internal.threadContextElements

abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField val flow: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Both the direct path and the channel path end here.
     */
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // fast path when channel creation is unnecessary (optional channel capacity)
        if (capacity == -3) {
            val collectContext = coroutineContext
            // compute resulting collect context, folding copyable elements if there are any
            val newContext = if (!context.fold(false, `CoroutineContextKt$foldCopies$1`.`INSTANCE$1`)) {
                // With no copyable elements, the operator's context elements replace same-keyed
                // ones of the collector's context.
                collectContext + context
            } else {
                foldCopies(collectContext, context, false)
            }
            // skip channel, but collect flow in the provided context
            if (newContext == collectContext)
                // Context unchanged: upstream is collected directly, with no channel and no
                // context switch.
                return flowCollect(collector)
            // same interceptor: collect in the new context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Only collectors that are neither SendingCollector nor NopCollector are wrapped
                // together with the original collect context.
                val contextCollector = if (collector !is SendingCollector && collector !is NopCollector) {
                    `DistinctFlowImpl$collect$2`(collector, collectContext)
                } else {
                    collector
                }
                // Interceptor is the same, so the new context is entered without dispatching, with
                // its thread context elements installed.
                return withContextUndispatched(
                    newContext,
                    contextCollector,
                    threadContextElements(newContext)
                ) { flowCollect(it) }
            }
        }
        // slow-path: create the collector channel and collect from it
        coroutineScope {
            // Any capacity other than -3, or a context with another interceptor, collects through
            // a channel produced in this scope.
            collector.emitAll(produceImpl(this))
        }
    }

    // collects the upstream flow straight into the producer's channel
    override suspend fun collectTo(scope: ProducerScope<T>) = flowCollect(SendingCollector(scope))

    override fun toString(): String = "$flow -> ${super.toString()}"
}
