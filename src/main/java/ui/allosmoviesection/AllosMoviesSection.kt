package ui.allosmoviesection

import androidx.compose.runtime.Composable

/**
 * The home's movies section, loaded by its own view model.
 */
interface AllosMoviesSection {
    @Composable
    fun AllosMoviesSectionComponent()
}
