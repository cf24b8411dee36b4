package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules

import br.com.garrora.customer.launchResource as customerLaunchResource
import co.callarel.apolo.core.components.viewstate.ErrorMessage
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

/**
 * Runs call on scope through the app's launchResource; the result goes to onSuccess, a failure to
 * onError as an ErrorMessage with its HTTP code (0 without one).
 */
internal fun <T> launchResource(
    scope: CoroutineScope,
    call: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onError: suspend (ErrorMessage) -> Unit,
) = customerLaunchResource(scope, null, call, onSuccess) { error ->
    onError(ErrorMessage(error.message, null as String?, (error as? HttpException)?.code() ?: 0))
}
