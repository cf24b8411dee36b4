package br.com.garrora.notification.implementation.ui

import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.bifrost.shared.data.launchResource as bifrostLaunchResource
import kotlinx.coroutines.CoroutineScope

/**
 * Runs request through bifrost's launchResource; response gets its result, error the reply's
 * error.
 */
internal fun <T> CoroutineScope.launchResource(
    request: suspend () -> T,
    response: suspend (T) -> Unit,
    error: suspend (Errors) -> Unit = {},
) = bifrostLaunchResource(request, response) { _, errors, _ -> error(errors) }
