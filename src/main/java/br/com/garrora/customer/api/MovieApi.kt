/*
 * Declares one call for the full cinema listing, returned as Deferred<Response> for the caller to
 * await and check.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.cinema.MovieResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET

interface MovieApi
{
    @GET("/garrora-api-customer/v1/cinema/getAllFull")
    fun getMoviesAsync(): Deferred<Response<MovieResponse>>
}
