/*
 * Repository that loads the home carousel through the API and returns only the movie list, letting
 * any API exception reach the caller.
 */
package com.example.movieshome.core.data.repository

import br.com.garrora.customer.model.cinema.Movie
import com.example.movieshome.core.data.service.MoviesHomeApi

internal class MoviesHomeRepositoryImpl(private val moviesHomeApi: MoviesHomeApi) :
    MoviesHomeRepository {

    override suspend fun getCarouselMovie(): List<Movie> {
        return moviesHomeApi.getCarouselMovie().data
    }

}
