/*
 * Draws the stay-tuned section as a titled, horizontally scrolling row of cards.
 * AllosStayTunedCarouselComponent paints the background and title, then hands the domain and click
 * callback to AllosStayTunedCarousel. That row renders one AllosStayTunedCarouselItem per entry
 * and passes each click straight back up.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.widget.implementation.allosgeneralcomponents.AllosCarouselName
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.domain.AllosStayTunedDataDomain
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.domain.AllosStayTunedDomain

@Composable
fun AllosStayTunedCarousel(
    stayInside: AllosStayTunedDomain,
    onItemClick: (AllosStayTunedDataDomain) -> Unit,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One card per element of data, in list order; an empty list leaves the row empty while
        // the title above still shows.
        items(stayInside.data) { item ->
            AllosStayTunedCarouselItem(
                item = item,
                onItemClick = onItemClick,
            )
        }
    }
}

@Composable
fun AllosStayTunedCarouselComponent(
    stayInside: AllosStayTunedDomain,
    onItemClick: (AllosStayTunedDataDomain) -> Unit,
) {
    // Read from the composition local, so the background follows the colors the enclosing theme
    // provides.
    val colors = LocalAllosColors.current

    // spacingSm padding wraps both children vertically, and spacedBy puts spacingLg between the
    // title and the row.
    Column(
        modifier = Modifier
            .background(
                color = colors.ambientBaseLight,
                shape = RectangleShape,
            )
            .padding(vertical = AllosDimensions.Spacing.spacingSm),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingLg, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the title gets horizontal padding, so the first card starts at the column's left
        // edge.
        AllosCarouselName(
            modifier = Modifier.padding(horizontal =  AllosDimensions.Spacing.spacingSm),
            title = stringResource(id = R.string.stay_inside),
            false,
        )

        AllosStayTunedCarousel(
            stayInside = stayInside,
            onItemClick = onItemClick,
        )
    }
}
