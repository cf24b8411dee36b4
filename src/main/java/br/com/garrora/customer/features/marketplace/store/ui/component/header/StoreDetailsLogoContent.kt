/*
 * Renders a store logo loaded from a URL with Coil, covering it with a shimmering placeholder
 * while anything is still loading.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import br.com.garrora.customer.moocaplaza.R
import coil.compose.ImagePainter
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

class StoreDetailsLogoContent(
    private val logoUrl: String,
    private val isLoading: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The painter is remembered across recompositions and uses the composition's current image
        // loader; if the load fails it shows the error placeholder drawable instead.
        val painter = rememberImagePainter(
            data = logoUrl,
            imageLoader = LocalImageLoader.current,
            builder = {
                error(R.drawable.ic_error_placeholder)
            }
        )
        // The placeholder shows while Coil is still loading or the caller's isLoading is true, so
        // both must be false before the logo appears; ContentScale.None draws the image unscaled
        // inside the full-size bounds.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .placeholder(
                    visible = (painter.state is ImagePainter.State.Loading || isLoading),
                    highlight = PlaceholderHighlight.shimmer()
                ),
            contentScale = ContentScale.None
        )
    }
}
