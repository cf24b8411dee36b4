/*
 * Wraps one banner in a flat, clickable card for a pager page. CarouselBannerPrimaryCardClick
 * binds the page index to onClick, and CarouselBannerPrimaryCardContent draws the banner.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerScope

import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.model.CarouselBannerModel

/**
 * One page of the primary banner carousel: a rounded card holding the banner; a tap hands on the
 * page index.
 */
@Composable
internal fun PagerScope.CreateCard(
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit,
    page: Int,
    banner: CarouselBannerModel,
) {
    // With elevation 0dp the card casts no shadow; clickable comes after fillMaxWidth, so the
    // whole width takes taps.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = CarouselBannerPrimaryCardClick(onClick, page)),
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp,
    ) {
        CarouselBannerPrimaryCardContent(banner)
    }
}
