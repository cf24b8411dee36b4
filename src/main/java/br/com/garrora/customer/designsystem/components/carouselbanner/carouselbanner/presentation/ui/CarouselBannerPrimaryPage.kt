/*
 * Draws one page of the primary carousel: it picks that page's banner and passes it to CreateCard
 * with the click callback and page index, inset by a start padding from a dimension resource.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.google.accompanist.pager.PagerScope

import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.model.CarouselBannerModel

@Composable
internal fun PagerScope.CarouselBannerPrimaryPage(
    page: Int,
    bannerPaddingResource: Int,
    onClick: (Int) -> Unit,
    bannerList: List<CarouselBannerModel>
) {
    // bannerList[page] throws IndexOutOfBoundsException unless page is below the list size, so the
    // pager's page count must match the list.
    CreateCard(
        modifier = Modifier.padding(start = dimensionResource(bannerPaddingResource)),
        onClick = onClick,
        page = page,
        banner = bannerList[page],
    )
}
