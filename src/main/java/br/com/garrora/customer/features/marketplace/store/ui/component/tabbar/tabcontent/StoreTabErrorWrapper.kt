/*
 * Captures the try-again callback and draws StoreTabError with it whenever this object is invoked.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent

import androidx.compose.runtime.Composable

class StoreTabErrorWrapper(
    private val onTryAgainClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        StoreTabError(
            onTryAgainClick = onTryAgainClick
        )
    }
}
