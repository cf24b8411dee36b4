/*
 * Captures the modifier, loading flag and logo URL at construction, then renders StoreDetailsLogo
 * with exactly those values each time it is invoked from a composable.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class StoreDetailsLogoCall(
    private val modifier: Modifier,
    private val isLoading: Boolean,
    private val logoUrl: String,
) {
    @Composable
    operator fun invoke() {
        StoreDetailsLogo(modifier = modifier, isLoading = isLoading, logoUrl = logoUrl)
    }
}
