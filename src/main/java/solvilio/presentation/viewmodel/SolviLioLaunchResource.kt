package solvilio.presentation.viewmodel

import br.com.garrora.bifrost.shared.data.launchResource as bifrostLaunchResource
import br.com.garrora.bifrost.shared.data.Errors
import kotlinx.coroutines.CoroutineScope

/**
 * Runs apiCall through bifrost's launchResource; its result goes to handleResponse, a failure to
 * handleErrorResponse with the reply's error.
 */
internal fun <T> CoroutineScope.launchResource(
    apiCall: suspend () -> T,
    handleResponse: suspend (T) -> Unit,
    handleErrorResponse: suspend (Errors) -> Unit,
) = bifrostLaunchResource(apiCall, handleResponse) { _, response, _ -> handleErrorResponse(response) }
