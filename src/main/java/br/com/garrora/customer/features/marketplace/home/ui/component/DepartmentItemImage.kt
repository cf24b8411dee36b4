/*
 * Draws a department image in a Compose box. The painter is cropped to fill the available space. A
 * shimmering placeholder covers the image while either the painter's own loading state or the
 * caller's loading flag is set.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.ImagePainter

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

@Composable
private fun DepartmentItemImage(
    stateIsLoading: Boolean,
    isLoading: Boolean,
    painter: ImagePainter,
    startGradientColor: Long,
) {
    Box(
        contentAlignment = Alignment.BottomStart,
    ) {
        // With no content description, the image is not described to accessibility services. The
        // placeholder shows if either flag is true: if the painter has finished but isLoading is
        // still true, the shimmer stays.
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxSize()
                .placeholder(
                    visible = stateIsLoading || isLoading,
                    highlight = PlaceholderHighlight.shimmer(),
                )
        )
    }
}
