package br.com.garrora.occursatshoppingscreen.implementation.ui

import br.com.garrora.customer.launchResource as customerLaunchResource
import kotlinx.coroutines.CoroutineScope

/**
 * Runs networkCall on this scope through the app's launchResource; the result goes to success, a
 * failure to failure.
 */
internal fun <T> CoroutineScope.launchResource(
    networkCall: suspend () -> T,
    success: suspend (T) -> Unit,
    failure: suspend (Exception) -> Unit = {},
) = customerLaunchResource(this, null, networkCall, success, failure)
