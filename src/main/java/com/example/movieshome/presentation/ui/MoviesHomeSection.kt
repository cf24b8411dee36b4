/*
 * Draws the home screen's movie section. MoviesHomeSection gets its two view models from the
 * activity, starts the load once, and shows a title header plus a horizontal row of items drawn by
 * MoviesHomeItem. While loading, three placeholder items built from a default Movie shimmer and
 * take no clicks. Once loaded, each item opens that movie's details. Both the "see more" header
 * link and each poster also send a click event through the tracking view model. When the view
 * model's error flag is set, the section returns before drawing anything.
 */
package com.example.movieshome.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui.TitleHeader
import br.com.garrora.customer.model.cinema.Movie
import br.com.garrora.customer.moocaplaza.R
import coil.compose.rememberImagePainter
import com.example.movieshome.presentation.viewmodel.MoviesHomeViewModel
import com.example.movieshome.tracking.MovieHomeTrackingViewModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home's movies section: loads the carousel's movies once and shows their posters; "see more"
 * opens the listing and a poster its movie. A failed or empty load hides the section.
 */
@Composable
fun MoviesHomeSection(activity: ComponentActivity) {
    // Koin's viewModel extension yields a lazy delegate scoped to the activity, so this view model
    // is the activity's instance. remember keeps one delegate per activity across recompositions.
    val viewModelDelegate = remember(activity) { activity.viewModel<MoviesHomeViewModel>() }
    val trackingViewModel = remember(activity) { activity.viewModel<MovieHomeTrackingViewModel>() }
    // LaunchedEffect(Unit) runs once when the section enters composition, never on recomposition;
    // it runs again only if the section leaves and comes back.
    LaunchedEffect(Unit) {
        loadMoviesHomeSection(viewModelDelegate)
    }
    val viewModel = viewModelDelegate.value
    // When error is true the function returns before the Column, so neither the header nor the row
    // is drawn.
    if (viewModel.error.value) return
    val isLoading = viewModel.isLoading.value
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        // description is passed as an empty string. The fixed element name "ver-mais" is what the
        // header link sends to tracking.
        TitleHeader(
            title = stringResource(R.string.section_movies_title),
            description = "",
            clickableTitle = stringResource(R.string.see_more),
            onClick = {
                viewModel.homeFeatureNavigation.openMovieActivity()
                trackingViewModel.value.tracking.clickCTA("ver-mais")
            },
            paddingValues = PaddingValues(horizontal = 16.dp),
        )
        LazyRow(contentPadding = PaddingValues(start = 16.dp, end = 4.dp, top = 12.dp)) {
            // isLoading was read once above, so the row switches between placeholders and movies
            // only when this function recomposes.
            if (isLoading) {
                // Three placeholders are built from a default Movie. Their onClick is empty, and
                // MoviesHomeItem disables the click while loading anyway.
                items(3) { MoviesHomeItem(Movie(), true) {} }
            } else {
                // A null list becomes empty, which leaves the header over an empty row rather than
                // hiding the section.
                items(viewModel.listMovies.value.orEmpty()) { movie ->
                    MoviesHomeItem(movie, false) {
                        viewModel.homeFeatureNavigation.openMovieDetailsActivity(movie)
                        // The movie's title is the element name sent to tracking, so two movies
                        // with the same title are indistinguishable there.
                        trackingViewModel.value.tracking.clickCTA(movie.title)
                    }
                }
            }
        }
    }
}

/** A movie's vertical poster over its title, shimmering while loading. */
@Composable
private fun MoviesHomeItem(movie: Movie, isLoading: Boolean, onClick: () -> Unit) {
    // Clicks are disabled while loading, so the placeholder items cannot navigate.
    Column(
        modifier = Modifier
            .padding(end = 12.dp)
            .width(120.dp)
            .clickable(enabled = !isLoading, onClick = onClick),
    ) {
        // The vertical poster is loaded through Coil and cropped to fill a 120 by 180dp box, a 2:3
        // frame, with 8dp rounded corners.
        Image(
            painter = rememberImagePainter(movie.posterVertical),
            contentDescription = movie.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .width(120.dp)
                .height(180.dp)
                .clip(RoundedCornerShape(8.dp))
                .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
        )
        // Titles longer than two lines end with an ellipsis; while loading, the shimmer covers the
        // text.
        Text(
            text = movie.title,
            fontSize = 14.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = MaterialTheme.colors.onSurface,
            modifier = Modifier
                .padding(top = 8.dp)
                .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
        )
    }
}
