package melvalix.presentation.viewmodel

import br.com.garrora.bifrost.shared.data.launchResource as bifrostLaunchResource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope

/**
 * Runs request through bifrost's launchResource; its result goes to onSuccess. A failure calls
 * onError and reports the code and message to Crashlytics.
 */
internal fun <T> CoroutineScope.launchResource(
    request: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onError: suspend () -> Unit,
) = bifrostLaunchResource(request, onSuccess) { code, response, _ ->
    onError()
    FirebaseCrashlytics.getInstance()
        .recordException(Exception("code:$code - message:${response.message}"))
}
