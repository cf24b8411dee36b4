/*
 * Runs a suspending call in the receiver scope and passes its outcome to success or error
 * callbacks. launchResource posts Loading and then launches setupValidationState, which writes
 * Success or Error into the same LiveData and calls the matching callback. An HTTP failure has its
 * body decoded by deserializeErrorResponse into an Errors plus an optional tag. Any other
 * exception becomes a fixed no-connection Errors with code 0. Both kinds of failure are also
 * recorded in Crashlytics and logged with Timber.
 */
package br.com.garrora.bifrost.shared.data

import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

fun <T> CoroutineScope.launchResource(block: suspend () -> T, onSuccess: suspend (T) -> Unit, onError: suspend (code: Int?, response: Errors, tag: String?) -> Unit = { _, _, _ -> }) {
    val data = MutableLiveData<Resource>()
    data.postValue(Resource.Loading())

    launch {
        setupValidationState(data, block, onSuccess, onError)
    }
}

private suspend fun <T> setupValidationState(data: MutableLiveData<Resource>, block: suspend () -> T, onSuccess: suspend (T) -> Unit, onError: suspend (code: Int?, response: Errors, tag: String?) -> Unit) {
    try {
        val response = block()
        data.value = Resource.Success(response)
        onSuccess(response)
    } catch (error: HttpException) {
        data.value = Resource.Error(statusCode = error.code())

        val deserializeError = deserializeErrorResponse(error.response()?.errorBody())

        onError(error.code(), deserializeError.errors, deserializeError.errorTag)

        FirebaseCrashlytics.getInstance().recordException(error)
        Timber.e(error)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        data.value = Resource.Error(statusCode = 0)
        onError(0, Errors(message = "Você não está conectado à internet.", title = "Sem conexão", code = 0), null)

        FirebaseCrashlytics.getInstance().recordException(error)
        Timber.e(error)
    }
}

/**
 * The body is read once into body, which is declared outside the try so the syntax-error branch
 * can retry it as a bare Errors. Example: {"message":"m"} parses as an ErrorResponse with no list,
 * so the second parse yields Errors(message = "m"). A null body or a failed read falls back to the
 * generic Errors.
 */
private fun deserializeErrorResponse(errorBody: ResponseBody?): DeserializeError {
    var body: String? = null
    return try {
        val gson = Gson()
        body = errorBody?.charStream()?.readText()
        val type = object : TypeToken<ErrorResponse>() {}.type
        val errorResponse: ErrorResponse? = body?.let { gson.fromJson(StringReader(it), type) }

        // Without an errors list the body may hold a single Errors object
        val errors = errorResponse?.errors?.firstOrNull()
            ?: gson.fromJson(body, Errors::class.java)
            ?: Errors(message = "Ocorreu um erro. Tente novamente.", title = "Algo deu errado")

        DeserializeError(errors, errorResponse?.errorTag)
    } catch (jsonException: JsonSyntaxException) {
        val errors = runCatching { Gson().fromJson(body, Errors::class.java) }.getOrNull()

        DeserializeError(errors ?: Errors(message = "Ocorreu um erro. Tente novamente.", title = "Algo deu errado"), null)
    } catch (exception: Exception) {
        DeserializeError(Errors(message = "Ocorreu um erro. Tente novamente.", title = "Algo deu errado"), null)
    }
}

/**
 * Pairs the decoded Errors with the tag, which only the envelope carries.
 */
private class DeserializeError(val errors: Errors, val errorTag: String?)
