/*
 * Wraps a list of movies as one section, always typed MOVIES.
 */
package br.com.garrora.customer.model.home

import br.com.garrora.customer.model.cinema.Movie

data class HomeSectionMovieItems(val movieItems: List<Movie>) :
    HomeSection(HomeSectionsType.MOVIES)
