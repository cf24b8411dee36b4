package br.com.garrora.customer

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

/**
 * Posts Loading to liveData, then runs block on scope; the result is posted as Success and handed
 * to onSuccess, a failure is posted as Error (the HTTP code, or 0) and handed to onError.
 */
fun <T> launchResource(
    scope: CoroutineScope,
    liveData: MutableLiveData<Resource<T>>?,
    block: suspend () -> T,
    onSuccess: suspend (T) -> Unit = launchResourceEmpty,
    onError: suspend (Exception) -> Unit = {}
) {
    liveData?.postValue(Resource.Loading())

    scope.launch {
        setupValidationState(liveData, block, onSuccess, onError)
    }
}

internal suspend fun <T> setupValidationState(
    liveData: MutableLiveData<Resource<T>>?,
    block: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onError: suspend (Exception) -> Unit
) {
    try {
        val response = block()
        liveData?.postValue(Resource.Success(response))
        onSuccess(response)
    } catch (error: HttpException) {
        liveData?.postValue(Resource.Error(statusCode = error.code()))
        onError(error)
        Timber.e(error)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        liveData?.postValue(Resource.Error(statusCode = 0))
        onError(error)
        Timber.e(error)
    }
}
