/*
 * Lays out the restaurant service cards for the Allos home section in two row styles, and shows a
 * placeholder while they load. Both rows draw each service with RestaurantServiceItem from the
 * home section, so their cards look like that section's. Both rows pass the whole service item,
 * not only its filter type, to onShortcutClick.
 */
package br.com.garrora.restaurants.implementation.ui.components.widgets.alloshomesection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.restaurants.implementation.domain.RestaurantServiceItemDomain
import br.com.garrora.restaurants.implementation.ui.components.widgets.homesection.RestaurantServiceItem
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.customer.widget.implementation.allosgeneralcomponents.AllosCarouselNameLoading

/** One shortcut a restaurant service; a tap runs onShortcutClick with it. */
@Composable
internal fun AllosRestaurantServicesShortcuts(
    services: List<RestaurantServiceItemDomain>,
    onShortcutClick: (RestaurantServiceItemDomain) -> Unit
) {
    // Items are spaced by the extra-small step and the row has no edge padding, so the first card
    // sits flush with the edge of whatever holds this row.
    LazyRow(horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingXs)) {
        items(services) { service ->
            RestaurantServiceItem(service) { onShortcutClick(service) }
        }
    }
}

/** The carousel layout of the services: the same shortcuts, padded to the screen's edges. */
@Composable
internal fun AllosRestaurantCarousel(
    services: List<RestaurantServiceItemDomain>,
    onShortcutClick: (RestaurantServiceItemDomain) -> Unit
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = AllosDimensions.Spacing.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm)
    ) {
        // The item content is the same as in the shortcuts row. Only the row's full width, its
        // edge padding and the small spacing step differ.
        items(services) { service ->
            RestaurantServiceItem(service) { onShortcutClick(service) }
        }
    }
}

/** Placeholder of the services section while it loads. */
@Composable
internal fun AllosRestaurantServicesLoadingContent() {
    // The column is padded on all sides by the small step, with the title placeholder stacked
    // above the shortcuts placeholder.
    Column(
        modifier = Modifier.padding(AllosDimensions.Spacing.spacingSm),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm)
    ) {
        AllosCarouselNameLoading()
        AllosRestaurantServicesShortcutsLoading()
    }
}
