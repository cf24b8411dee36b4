/*
 * Data contract for the movies home carousel: one suspend call that returns its movies.
 */
package com.example.movieshome.core.data.repository

import br.com.garrora.customer.model.cinema.Movie

interface MoviesHomeRepository {
    suspend fun getCarouselMovie(): List<Movie>
}
