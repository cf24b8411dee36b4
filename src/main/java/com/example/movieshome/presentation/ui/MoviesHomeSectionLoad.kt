/*
 * Resolves the lazily created view model on first access and starts its movie list load.
 */
package com.example.movieshome.presentation.ui

import com.example.movieshome.presentation.viewmodel.MoviesHomeViewModel

suspend fun loadMoviesHomeSection( viewModelDelegate: Lazy<MoviesHomeViewModel> ){
    val viewModel = viewModelDelegate.value
    viewModel.getMoviesList()
}
