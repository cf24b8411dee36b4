/*
 * Builds two pieces of a store's detail header, each taking isLoading for its loading look. The
 * first is a 64dp logo box whose content comes from StoreDetailsLogoContent. The second is a
 * "Saiba mais" text button that shimmers under the accompanist placeholder while loading.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/** The store's logo, 64dp, shimmering while it loads. */
@Composable
fun StoreDetailsLogo(modifier: Modifier, isLoading: Boolean, logoUrl: String) {
    Box(modifier = modifier.size(64.dp)) {
        StoreDetailsLogoContent(logoUrl, isLoading).invoke()
    }
}

/** The button that opens the store's info page. */
@Composable
fun KnowMore(modifier: Modifier, isLoading: Boolean, onClick: () -> Unit) {
    // The click passes through KnowMoreOnClick wrapping onClick, and the placeholder covers the
    // button only while isLoading is true.
    TextButton(
        onClick = KnowMoreOnClick(onClick),
        modifier = modifier.placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer())
    ) {
        Text("Saiba mais")
    }
}
