/*
 * Composable lambda class that draws a Coil image painter under a circular shimmer placeholder
 * while the image is loading. It picks the content scale according to whether loading failed.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.ImagePainter

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

class LogoNameStoreLoadingImage(
    private val stateIsLoading: Boolean,
    private val stateIsError: Boolean,
    private val painter: ImagePainter,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When stateIsError is true the image is drawn unscaled with ContentScale.None. Otherwise
        // ContentScale.Inside shrinks it only when it is larger than its bounds and never enlarges
        // it. The placeholder follows only the loading flag, so a failed image stays visible.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .placeholder(
                    visible = stateIsLoading,
                    shape = CircleShape,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
            contentScale = if (stateIsError) ContentScale.None else ContentScale.Inside
        )
    }
}
