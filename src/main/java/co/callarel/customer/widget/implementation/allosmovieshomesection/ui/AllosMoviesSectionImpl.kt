/*
 * Draws the movies home section in Compose, getting its ViewModel from Koin and rendering by the
 * status of movieListMovieState. When the section enters composition it starts the movie load,
 * unless the ViewModel already holds a successful list. LOADING shows a loading placeholder, and
 * so does every status other than INITIAL and SUCCESS. SUCCESS shows the movie carousel, wired to
 * the ViewModel's two navigation methods.
 */
package co.callarel.customer.widget.implementation.allosmovieshomesection.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.customer.widget.implementation.allosmovieshomesection.ui.components.AllosMoviesComponent
import co.callarel.customer.widget.implementation.allosmovieshomesection.ui.components.AllosMoviesLoadingContent
import br.com.garrora.customer.model.cinema.Movie

import org.koin.androidx.compose.getViewModel

import ui.allosmoviesection.AllosMoviesSection

class AllosMoviesSectionImpl : AllosMoviesSection {
    @Composable
    override fun AllosMoviesSectionComponent() {
        val viewModel: AllosMoviesViewModel = getViewModel()

        val stateUiLocal = remember { viewModel.stateUiLocal }
        val movieListMovieState = stateUiLocal.value.movieListMovieState

        // Keyed on the ViewModel, so this runs once per ViewModel instance while the section stays
        // composed, not on every recomposition.
        LaunchedEffect(viewModel) {
            // Uses the status read during composition: SUCCESS skips the fetch, while INITIAL or
            // ERROR starts one.
            if (movieListMovieState.status == Status.SUCCESS) return@LaunchedEffect

            viewModel.getMoviesList()
        }

        when (movieListMovieState.status) {
            // Draws nothing; the effect above moves the state to LOADING once the fetch begins.
            Status.INITIAL -> {
            }

            Status.LOADING -> AllosMoviesLoadingContent()
            Status.SUCCESS -> {
                // If data is null despite SUCCESS, nothing is drawn.
                movieListMovieState
                    .data
                    ?.let { movies ->
                        AllosMoviesComponent(
                            modifier = Modifier,
                            movies = movies as List<Movie>,
                            openMovieDetails = viewModel::openMovieDetails,
                            openMovieClick = viewModel::openMovieClick
                        )
                    }
            }

            else -> {
                // ERROR lands here, so a failed load keeps showing the loading placeholder rather
                // than an error view.
                AllosMoviesLoadingContent()
            }
        }
    }
}
