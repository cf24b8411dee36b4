/*
 * Renders the home's movies section: a titled header over a horizontally scrolling row of
 * fixed-size poster cards, plus a one-poster loading placeholder. Taps take two paths. The
 * header's "see more" link calls openMovieClick, and each card calls openMovieDetails with its
 * Movie. The poster size lives in shared constants, so loaded cards and placeholders line up.
 */
package co.callarel.customer.widget.implementation.allosmovieshomesection.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.model.cinema.Movie
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.widget.implementation.allosgeneralcomponents.AllosCarouselName
import coil.compose.rememberImagePainter
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/**
 * 120 by 180 dp gives a 2:3 portrait poster. The card column has the same width, so long titles
 * wrap under the image instead of widening the card.
 */
private val MOVIE_POSTER_WIDTH = 120.dp
private val MOVIE_POSTER_HEIGHT = 180.dp

/** The home's movies: the section title with "see more" (openMovieClick) over the posters (openMovieDetails). */
@Composable
fun AllosMoviesComponent(
    modifier: Modifier,
    movies: List<Movie>,
    openMovieDetails: (Movie) -> Unit,
    openMovieClick: () -> Unit,
) {
    val colors = LocalAllosColors.current
    // The caller's modifier comes first. The light background is drawn before the vertical
    // padding, so the padding band is filled with the background colour.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = colors.ambientBaseLight, shape = RectangleShape)
            .padding(vertical = AllosDimensions.Spacing.spacing2xl),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingLg),
    ) {
        // The title's padding matches the row's content padding, so the header text and the first
        // poster start at the same inset.
        AllosCarouselName(
            modifier = Modifier.padding(horizontal = AllosDimensions.Spacing.spacingSm),
            title = stringResource(R.string.section_movies_title),
            showSeeMore = true,
            onClickAction = openMovieClick,
        )
        // This is contentPadding rather than a padding modifier, so posters scroll out to the
        // screen edge while the first and last still keep the inset.
        LazyRow(
            contentPadding = PaddingValues(horizontal = AllosDimensions.Spacing.spacingSm),
            horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm),
        ) {
            // There is one card per movie, in list order. An empty list leaves only the header.
            items(movies) { movie ->
                Column(
                    modifier = Modifier
                        .width(MOVIE_POSTER_WIDTH)
                        .clickable { openMovieDetails(movie) },
                ) {
                    // Crop fills the fixed box and cuts off whatever does not fit the 2:3 shape.
                    // The light background is drawn behind the image.
                    Image(
                        painter = rememberImagePainter(movie.posterVertical),
                        contentDescription = movie.title,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .width(MOVIE_POSTER_WIDTH)
                            .height(MOVIE_POSTER_HEIGHT)
                            .clip(RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusSm))
                            .background(colors.ambientBaseLight),
                    )
                    // A title gets at most two lines and longer text ends with an ellipsis, so
                    // every card keeps a bounded height.
                    Text(
                        text = movie.title,
                        style = AllosTheme.typography.bodySmall,
                        color = colors.ambientGrayscale90,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(top = AllosDimensions.Spacing.spacingXs),
                    )
                }
            }
        }
    }
}

/** Placeholder of one poster while the movies load. */
@Composable
internal fun AllosMovieItemLoading() {
    // The start padding equals the row's item spacing, so repeated placeholders sit apart. Only
    // the poster area is drawn, with no title bar.
    Column(modifier = Modifier.padding(start = AllosDimensions.Spacing.spacingSm)) {
        Column(
            modifier = Modifier
                .width(MOVIE_POSTER_WIDTH)
                .height(MOVIE_POSTER_HEIGHT)
                .placeholder(
                    visible = true,
                    shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusSm),
                    highlight = PlaceholderHighlight.fade(),
                ),
        ) {}
    }
}
