/*
 * Draws the search toolbar's string resource as body text in a light gray color resource.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.components.Body1Text

@Composable
fun StoreSearchScreenToolbarText() {
    Body1Text(
        stringResource(R.string.search_screen_toolbar_text),
        color = R.color.stepLightGray2
    )
}
