/*
 * Composable lambda class that draws a Coil image painter cropped to fill its bounds. A shimmer
 * placeholder hides it while the image is loading or has failed.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.ImagePainter

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

class LogoNameStoreStateImage(
    private val stateIsLoading: Boolean,
    private val stateIsError: Boolean,
    private val painter: ImagePainter,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Unlike the loading-image class, an error keeps the placeholder shown instead of
        // revealing the failed image. No shape is passed, so the placeholder uses the modifier's
        // default shape rather than a circle.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .placeholder(
                    visible = stateIsLoading || stateIsError,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
            contentScale = ContentScale.Crop
        )
    }
}
