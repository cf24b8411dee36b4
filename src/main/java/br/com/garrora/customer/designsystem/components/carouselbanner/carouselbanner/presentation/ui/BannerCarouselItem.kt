/*
 * Loads a banner image with Coil and shows it cropped to fill a fixed width-to-height ratio.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.ImagePainter
import coil.compose.rememberImagePainter

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.model.CarouselBannerModel

/**
 * The banner's image at 2.25 to 1, shimmering while it loads.
 */
@Composable
internal fun BannerCarouselItem(banner: CarouselBannerModel) {
    // The painter is built from banner.image, and its state is read below on each recomposition to
    // toggle the shimmer.
    val painter = rememberImagePainter(banner.image)
    // aspectRatio(2.25f) ties the height to the width: a 360dp wide item is 160dp tall. The
    // placeholder shows only in the Loading state, so a failed load leaves the empty cropped area.
    Image(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(2.25f)
            .placeholder(
                visible = painter.state is ImagePainter.State.Loading,
                highlight = PlaceholderHighlight.shimmer(),
            ),
        painter = painter,
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}
