/*
 * Adds a shimmer placeholder modifier toggled by a loading flag.
 */
package co.callarel.apolo.core.components.shimmer

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Covers the element with a shimmering placeholder while [isLoading].
 */
fun Modifier.displayLoadingShimmer(isLoading: Boolean): Modifier = composed {
    // composed gives the Material placeholder and shimmer a composition to read theme values in.
    placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer())
}
