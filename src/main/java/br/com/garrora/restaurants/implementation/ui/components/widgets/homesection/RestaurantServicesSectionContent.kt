/*
 * Draws the home page's restaurant services section and its loading placeholder. A column puts a
 * header with a see-more action above a horizontal lazy row of fixed-size cards. Each card reports
 * its title through trackEvent when it first composes, and a remembered set gates these reports.
 * The loading variant keeps the same paddings, spacing and 103 by 88 dp card size, so the switch
 * to real content does not shift the layout.
 */
package br.com.garrora.restaurants.implementation.ui.components.widgets.homesection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.restaurants.implementation.domain.RestaurantServiceItemDomain
import co.callarel.apolo.core.components.shimmer.displayLoadingShimmer
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.widget.implementation.allosgeneralcomponents.AllosCarouselName
import co.callarel.customer.widget.implementation.allosgeneralcomponents.AllosCarouselNameLoading
import coil.compose.rememberImagePainter

/**
 * The home's restaurant services: the title with "see more" (onStoresOpenClick) above one card a
 * service; a tap opens the restaurants filtered by the service's type. Each shown service is
 * tracked once.
 */
@Composable
internal fun RestaurantServicesSectionContent(
    onRestaurantOpenClick: (String) -> Unit,
    onStoresOpenClick: () -> Unit,
    restaurantFeatures: List<RestaurantServiceItemDomain>,
    trackEvent: (String) -> Unit
) {
    // The set is remembered across recompositions. A card scrolled out and back into view starts
    // its LaunchedEffect again, but add returns false for a title already seen, so no second event
    // goes out. The set resets only when this composable leaves composition. Two services that
    // share a title count as one.
    val trackedTitles = remember { mutableSetOf<String>() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AllosDimensions.Spacing.spacingSm),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm)
    ) {
        // The header is padded horizontally by the small step, which matches the row's
        // contentPadding so the title lines up with the first card.
        AllosCarouselName(
            modifier = Modifier.padding(horizontal = AllosDimensions.Spacing.spacingSm),
            title = stringResource(R.string.restaurants_home_section_title),
            showSeeMore = true,
            onClickAction = onStoresOpenClick
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = AllosDimensions.Spacing.spacingSm),
            horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm)
        ) {
            // The effect is keyed on the title, so it starts when the item composes and restarts
            // only if the title at that position changes.
            items(restaurantFeatures) { feature ->
                LaunchedEffect(feature.title) { if (trackedTitles.add(feature.title)) trackEvent(feature.title) }
                RestaurantServiceItem(feature) { onRestaurantOpenClick(feature.filterType) }
            }
        }
    }
}

/**
 * Draws a fixed 103 by 88 dp card with the icon above a title of at most two lines. The background
 * comes before clickable and the padding comes last, so the whole rounded card, padding included,
 * is the tap target.
 */
@Composable
internal fun RestaurantServiceItem(feature: RestaurantServiceItemDomain, onClick: () -> Unit) {
    val colors = LocalAllosColors.current
    Column(
        modifier = Modifier
            .width(103.dp)
            .height(88.dp)
            .background(colors.ambientBaseLight, RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs))
            .clickable(onClick = onClick)
            .padding(AllosDimensions.Spacing.spacingXs),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Coil loads the icon from feature.icon. The title doubles as the icon's content
        // description.
        Image(
            painter = rememberImagePainter(feature.icon),
            contentDescription = feature.title,
            modifier = Modifier.size(32.dp)
        )
        // A long title wraps to a second line and is then cut with an ellipsis, so it stays inside
        // the card's fixed 88 dp height.
        Text(
            text = feature.title,
            style = AllosTheme.typography.bodySmall,
            color = colors.ambientGrayscale90,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = AllosDimensions.Spacing.spacingXs)
        )
    }
}

/** Placeholder of the section while its services load. */
@Composable
internal fun RestaurantServicesSectionLoadingContent() {
    Column(
        modifier = Modifier.padding(vertical = AllosDimensions.Spacing.spacingSm),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm)
    ) {
        AllosCarouselNameLoading(Modifier.padding(horizontal = AllosDimensions.Spacing.spacingSm))
        LazyRow(
            contentPadding = PaddingValues(horizontal = AllosDimensions.Spacing.spacingSm),
            horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm)
        ) {
            // Three placeholder cards with the same size and shape as RestaurantServiceItem stand
            // in for the services while they load.
            items(3) {
                Column(
                    modifier = Modifier
                        .width(103.dp)
                        .height(88.dp)
                        .background(
                            LocalAllosColors.current.ambientDeepLight,
                            RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs)
                        )
                        .displayLoadingShimmer(true)
                ) {}
            }
        }
    }
}
