/*
 * Loads the movie listing in viewModelScope and publishes the outcome: the response body on
 * success, the HTTP status code on error, and 0 on failure.
 */
package br.com.garrora.customer.features.cinema.listing

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.model.cinema.MovieResponse
import br.com.garrora.customer.repository.MoviesRepository
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.customer.utils.Result
import br.com.garrora.navigation.CinemaNavigation

import kotlinx.coroutines.launch

class MoviesListingViewModel(
    val moviesRepository: MoviesRepository,
    val cinemaNavigation: CinemaNavigation,
    application: Application
) : BaseViewModel(application) {

    val successLiveData = MutableLiveData<MovieResponse>()

    fun getMovies() {
        viewModelScope.launch {
            // Each outcome goes to exactly one LiveData, and postValue lets the coroutine set it
            // from any thread; a missing body is posted as null.
            when (val result = moviesRepository.makeMoviesRequest()) {
                is Result.Success -> successLiveData.postValue(result.data.body() as MovieResponse?)
                is Result.Error -> errorLiveData.postValue(result.data.code())
                is Result.Fail -> errorLiveData.postValue(0)
            }
        }
    }

}
