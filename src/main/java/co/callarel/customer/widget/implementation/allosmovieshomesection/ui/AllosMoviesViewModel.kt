/*
 * Holds the movie carousel state for the movies home section and sends movie taps to navigation.
 * getMoviesList sets movieListMovieState to LOADING and reads the carousel from the use case's
 * repository. It then stores SUCCESS with the list, or ERROR with an ErrorMessage built from the
 * failure. openMovieDetails and openMovieClick each call the navigator held by their use case's
 * implementation.
 */
package co.callarel.customer.widget.implementation.allosmovieshomesection.ui

import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel

import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.GetCarouselMovieUseCase
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.GetCarouselMovieUseCaseImpl
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieDetailsUseCase
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieUseCase
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieDetailsUseCaseImpl
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieUseCaseImpl
import br.com.garrora.customer.model.cinema.Movie

import com.example.movieshome.tracking.MovieHomeTracking

/**
 * Starts in INITIAL with no data and no error; AllosMoviesSectionImpl treats any status but
 * SUCCESS as a cue to load.
 */
class AllosMoviesViewModel(
    private val getCarouselMovie: GetCarouselMovieUseCase,
    private val openMovieUseCase: OpenMovieUseCase,
    private val openMovieDetailsUseCase: OpenMovieDetailsUseCase,
    private val tracking: MovieHomeTracking
) :
    BaseViewModel<AllosMoviesState>(
        AllosMoviesState(ViewStates(Status.INITIAL, null, null))
    ) {

    /**
     * The section calls this when it enters composition and the held status is not SUCCESS, so
     * after an ERROR a later composition of the section tries again.
     */
    fun getMoviesList() {
        // LOADING is written inside block, before the repository call. onError keeps the failure's
        // message and code in ErrorMessage, with a null second field, whereas the banner ViewModel
        // drops them.
        viewModelScope.launchResource(
            block = {
                stateUiLocal.value = stateUiLocal.value.copy(
                    movieListMovieState = ViewStates(Status.LOADING, null, null)
                )
                (getCarouselMovie as GetCarouselMovieUseCaseImpl).repository
                    .getCarouselMovie()
            },
            onSuccess = { movieList ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    movieListMovieState = ViewStates(Status.SUCCESS, movieList, null)
                )
            },
            onError = { code, error, _ ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    movieListMovieState = ViewStates(Status.ERROR, null, ErrorMessage(error.message, null, code))
                )
            }
        )
    }

    /** Opens the tapped movie's page. */
    fun openMovieDetails(movie: Movie) {
        (openMovieDetailsUseCase as OpenMovieDetailsUseCaseImpl).homeFeatureNavigation.openMovieDetailsActivity(movie)
    }

    /** Opens the list of the mall's movies. */
    fun openMovieClick() {
        (openMovieUseCase as OpenMovieUseCaseImpl).homeFeatureNavigation.openMovieActivity()
    }
}
