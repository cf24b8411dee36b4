/*
 * Draws a store card image that fills its space and shimmers while either loading flag is set. It
 * crops the image normally but leaves it unscaled once loading has failed.
 */
package br.com.garrora.customer.features.marketplace.designsystem.highlightstorecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.ImagePainter
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.PlaceholderHighlight

@Composable
fun HighlightStoreCardImage(
    isLoading: Boolean,
    stateIsLoading: Boolean,
    stateIsError: Boolean,
    painter: ImagePainter,
) {
    val modifier =
        Modifier
            .fillMaxSize()
            .placeholder(
                visible = isLoading || stateIsLoading,
                highlight = PlaceholderHighlight.shimmer(),
            )

    val scale =
        if (stateIsError) {
            // Unscaled, so whatever the painter draws on error keeps its natural size instead of
            // being cropped.
            ContentScale.None
        } else {
            ContentScale.Crop
        }

    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        contentScale = scale
    )
}
