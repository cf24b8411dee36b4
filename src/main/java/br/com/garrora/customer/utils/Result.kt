package br.com.garrora.customer.utils

import retrofit2.Response

/**
 * Outcome of an API call: Success with the successful response, Error with the unsuccessful one
 * (whose code callers read), Fail when no response came.
 */
sealed class Result {
    data class Success(val data: Response<*>) : Result()
    data class Error(val data: Response<*>) : Result()
    data class Fail(val exception: Exception? = null) : Result()
}
