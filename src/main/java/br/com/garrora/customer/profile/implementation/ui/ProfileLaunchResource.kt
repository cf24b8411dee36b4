package br.com.garrora.customer.profile.implementation.ui

import br.com.garrora.bifrost.shared.data.launchResource as bifrostLaunchResource
import kotlinx.coroutines.CoroutineScope

/**
 * Runs job through bifrost's launchResource; a failure reaches error with the HTTP code and the
 * reply's message.
 */
internal fun <T> CoroutineScope.launchResource(
    job: suspend () -> T,
    success: suspend (T) -> Unit,
    error: suspend (code: Int?, message: String?) -> Unit,
) = bifrostLaunchResource(job, success) { code, response, _ -> error(code, response.message) }
