package com.example.movieshome.presentation.viewmodel

import br.com.garrora.customer.launchResource as customerLaunchResource
import kotlinx.coroutines.CoroutineScope

/**
 * Runs call on this scope through the app's launchResource; the result goes to afterSuccess, a
 * failure to afterError.
 */
internal fun <T> CoroutineScope.launchResource(
    call: suspend () -> T,
    afterSuccess: suspend (T) -> Unit,
    afterError: suspend (Exception) -> Unit = {},
) = customerLaunchResource(this, null, call, afterSuccess, afterError)
