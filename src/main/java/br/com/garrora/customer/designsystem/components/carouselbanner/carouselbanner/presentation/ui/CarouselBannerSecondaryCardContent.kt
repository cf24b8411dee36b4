/*
 * Shows one secondary carousel banner image, cropped to fill a box shaped by the given card size,
 * with a shimmering placeholder over it while stateIsLoading is true.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.ImagePainter

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

@Composable
internal fun CarouselBannerSecondaryCardContent(
    cardWidth: Float,
    cardHeight: Float,
    stateIsLoading: Boolean,
    painter: ImagePainter,
) {

    Image(
        modifier = Modifier
            .aspectRatio(cardWidth / cardHeight)
            .placeholder(
                visible = stateIsLoading,
                highlight = PlaceholderHighlight.shimmer(),
            ),
        painter = painter,
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}
