/*
 * Bridges a loosely typed suspend entry point to setupValidationState. It casts each argument to
 * its concrete live data, loader, success or error type, then runs the routine directly in the
 * caller's continuation.
 */
package br.com.garrora.customer

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The data parameter is typed Function1 because a suspend lambda with no parameters takes only its
 * continuation at runtime.
 */
internal suspend fun launchResourceSetup(mutableLiveResource: MutableLiveData<*>, data: Function1<*, *>, onSuccess: Function2<*, *, *>, onError: Function3<*, *, *, *>): Unit {
    // Hands the current continuation over so the validation state routine can suspend
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        @Suppress("UNCHECKED_CAST")
        suspend { setupValidationState(mutableLiveResource as MutableLiveData<Resource<Any?>>, data as suspend () -> Any?, onSuccess as suspend (Any?) -> Unit, onError as suspend (Exception) -> Unit) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
