/*
 * Chooses the layout of the restaurants home section from the build-time string
 * home_carousels_restaurants_style. "carousel" gives a fixed-height light column with a carousel
 * title and AllosRestaurantCarousel. "section_name" gives a grey column with
 * AllosRestaurantSectionName and AllosRestaurantServicesShortcuts. Both branches forward the same
 * services, shortcut callback and see-more callback. Any other value draws nothing, because the
 * when has no else branch.
 */
package br.com.garrora.restaurants.implementation.ui.components.widgets.alloshomesection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.BuildConfig
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.restaurants.implementation.domain.RestaurantServiceItemDomain
import co.callarel.customer.widget.implementation.allosgeneralcomponents.AllosCarouselName
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * Holds no state; it lays out the services list it is given.
 */
@Composable
internal fun AllosRestaurantServiceContent(
    services: List<RestaurantServiceItemDomain>,
    onShortcutClick: (RestaurantServiceItemDomain) -> Unit,
    onClickSeeMore: () -> Unit
) {
    // Carousel style, or section title followed by the service shortcuts
    when (BuildConfig.home_carousels_restaurants_style) {
        "carousel" -> Column(
            modifier = Modifier
                .background(LocalAllosColors.current.ambientBaseLight, RectangleShape)
                .padding(vertical = AllosDimensions.Spacing.spacingSm)
                .fillMaxWidth()
                .height(156.dp),
            verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm, Alignment.Top)
        ) {
            // Uses the restaurants_title string, and its click action is the same see-more
            // callback that the section-name header uses.
            AllosCarouselName(
                Modifier.padding(horizontal = AllosDimensions.Spacing.spacingSm),
                stringResource(R.string.restaurants_title),
                onClickAction = onClickSeeMore
            )
            // The title and this carousel share 156 dp of content height. That height sits inside
            // the vertical padding because padding is applied before height, so the background
            // covers 156 dp plus spacingSm above and below.
            AllosRestaurantCarousel(services, onShortcutClick)
        }
        "section_name" -> Column(
            modifier = Modifier
                .background(LocalAllosColors.current.ambientGrayscale10, RectangleShape)
                .padding(AllosDimensions.Spacing.spacingSm),
            verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm, Alignment.Top)
        ) {
            // Uses the home section title string and keeps the default showSeeMore, so the chevron
            // is visible.
            AllosRestaurantSectionName(
                title = stringResource(R.string.restaurants_home_section_title),
                onClickSeeMore = onClickSeeMore
            )
            AllosRestaurantServicesShortcuts(services, onShortcutClick)
        }
    }
}
