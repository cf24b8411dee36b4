/*
 * Holds the movie carousel screen state as Compose states exposed read-only and filled by
 * getMoviesList from the repository call. A non-empty result publishes the list and clears loading
 * and error, while a null or empty result or a failure only raises error.
 */
package com.example.movieshome.presentation.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.navigation.HomeFeatureNavigation
import com.example.movieshome.core.data.repository.MoviesHomeRepository
import br.com.garrora.customer.model.cinema.Movie

class MoviesHomeViewModel(
    private val moviesHomeRepository: MoviesHomeRepository,
    val homeFeatureNavigation: HomeFeatureNavigation
) : ViewModel() {

    /**
     * Starts true, so the screen shows loading until a non-empty list arrives.
     */
    private val _isLoading = mutableStateOf(true)
    val isLoading: State<Boolean> = _isLoading

    private val _listMovies = mutableStateOf<List<Movie>?>(emptyList())
    val listMovies: State<List<Movie>?> = _listMovies

    private val _error = mutableStateOf(false)
    val error: State<Boolean> = _error

    fun getMoviesList() {
        viewModelScope.launchResource(
            call = { moviesHomeRepository.getCarouselMovie() },
            afterSuccess = { listMovies ->
                if (listMovies == null || listMovies.isEmpty()){
                    // isLoading stays true here and the previous list is kept.
                    _error.value = true
                }else{
                    _listMovies.value = listMovies
                    _error.value = false
                    _isLoading.value = false
                }
            },
            afterError = { _error.value = true },
        )
    }
}
