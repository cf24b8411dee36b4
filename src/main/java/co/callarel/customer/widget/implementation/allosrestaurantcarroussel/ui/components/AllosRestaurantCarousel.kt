/*
 * Builds the home's restaurant section from a list of categories: a header with "see more" over a
 * row of square category cards, plus a loading layout of the same shape.
 * AllosRestaurantCarouselComponent draws the header and hands the list and the category callback
 * to AllosRestaurantCarousel, which draws one card per category. Both callbacks have defaults, so
 * the section can be drawn from the list alone. The loading layout reuses the header placeholder
 * and fills its row from allosRestaurantLoadingItems.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.widget.implementation.allosgeneralcomponents.AllosCarouselName
import co.callarel.customer.widget.implementation.allosgeneralcomponents.AllosCarouselNameLoading
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.domain.AllosRestaurantsCategoriesDomain
import coil.compose.rememberImagePainter

/** The home's restaurant section: its title with "see more" (onAction) above the restaurant categories. */
@Composable
fun AllosRestaurantCarouselComponent(
    categories: List<AllosRestaurantsCategoriesDomain>,
    onCategoryClick: (AllosRestaurantsCategoriesDomain) -> Unit = allosRestaurantCarouselComponentOnCategoryClick,
    onAction: () -> Unit = allosRestaurantCarouselComponentOnAction,
) {
    // The light background is painted before the vertical padding, so the padding band shares the
    // colour. Header and row are spaced spacingLg apart.
    Column(
        modifier = Modifier
            .background(LocalAllosColors.current.ambientBaseLight)
            .padding(vertical = AllosDimensions.Spacing.spacingSm),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingLg),
    ) {
        // The header uses the same section_restaurant_title string that the shopping info card
        // uses for restaurant hours.
        AllosCarouselName(
            modifier = Modifier.padding(horizontal = AllosDimensions.Spacing.spacingSm),
            title = stringResource(R.string.section_restaurant_title),
            showSeeMore = true,
            onClickAction = onAction,
        )
        AllosRestaurantCarousel(categories, onCategoryClick)
    }
}

/** One card a category: its picture and name; a tap runs onCategoryClick with it. */
@Composable
fun AllosRestaurantCarousel(
    categories: List<AllosRestaurantsCategoriesDomain>,
    onCategoryClick: (AllosRestaurantsCategoriesDomain) -> Unit = allosRestaurantCarouselOnCategoryClick,
) {
    val colors = LocalAllosColors.current
    // Content padding keeps the first and last cards inset while letting cards scroll under the
    // screen edges.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = AllosDimensions.Spacing.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm),
    ) {
        // Cards are 100 dp wide with a 100 dp square image, so a name narrower than the card is
        // centred under the image.
        items(categories) { category ->
            Column(
                modifier = Modifier
                    .width(100.dp)
                    .clickable { onCategoryClick(category) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // profileImage is handed to the image loader as is. Crop fills the square, and the
                // light background is drawn behind it.
                Image(
                    painter = rememberImagePainter(category.profileImage),
                    contentDescription = category.name,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(100.dp)
                        .clip(RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusSm))
                        .background(colors.ambientBaseLight),
                )
                // A null name becomes empty text instead of failing. Names run to two centred
                // lines at most, then end with an ellipsis.
                Text(
                    text = category.name.orEmpty(),
                    style = AllosTheme.typography.bodySmall,
                    color = colors.ambientGrayscale90,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(top = AllosDimensions.Spacing.spacingXs),
                )
            }
        }
    }
}

/** Placeholder of the restaurant section while it loads. */
@Composable
fun AllosRestaurantLoading() {
    // This uses the same vertical padding and spacing as the loaded section, but paints no
    // background colour.
    Column(
        modifier = Modifier.padding(vertical = AllosDimensions.Spacing.spacingSm),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingLg),
    ) {
        AllosCarouselNameLoading()
        // The row's items come from the shared allosRestaurantLoadingItems content lambda rather
        // than from a list.
        LazyRow(
            contentPadding = PaddingValues(horizontal = AllosDimensions.Spacing.spacingSm),
            horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm),
            content = allosRestaurantLoadingItems,
        )
    }
}
