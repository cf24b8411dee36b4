package br.com.garrora.customer

import androidx.lifecycle.MutableLiveData
import com.useinsider.insider.I
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends until the validation routine resumes the continuation; any value it resumes or returns
 * with is dropped.
 */
internal suspend fun launchResourceSetup(mutableLiveResource: MutableLiveData<*>, data: Function1<*, *>, onSuccess: Function2<*, *, *>, onError: Function3<*, *, *, *>): Unit {
    // Hands the current continuation over so the validation state routine can suspend
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        I.`_access$setupValidationState`(mutableLiveResource, data, onSuccess, onError, continuation)
    }
}
