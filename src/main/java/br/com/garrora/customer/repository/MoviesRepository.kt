/*
 * Fetches a movie list and wraps the HTTP response in Result.Success or Result.Error, depending on
 * its status.
 */
package br.com.garrora.customer.repository

import br.com.garrora.customer.api.MovieApi
import br.com.garrora.customer.utils.Result

class MoviesRepository {

    /**
     * This must be assigned before makeMoviesRequest runs, or accessing the lateinit property
     * throws.
     */
    lateinit var api: MovieApi

    suspend fun makeMoviesRequest(): Result {
        val response = api.getMoviesAsync().await()

        if (response.isSuccessful) {
            return Result.Success(response)
        } else {
            return Result.Error(response)
        }
    }

}
