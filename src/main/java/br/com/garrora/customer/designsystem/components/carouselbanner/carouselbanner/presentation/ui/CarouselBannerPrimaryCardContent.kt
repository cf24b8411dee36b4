/*
 * Renders the body of one primary carousel card by passing the banner model straight to
 * BannerCarouselItem, adding no layout of its own.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.ui

import androidx.compose.runtime.Composable

import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.model.CarouselBannerModel

@Composable
internal fun CarouselBannerPrimaryCardContent(banner: CarouselBannerModel) {
    BannerCarouselItem(banner = banner)
}
