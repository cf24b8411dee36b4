/*
 * Holds a loading flag, the header response and two click callbacks, and when invoked inside
 * composition passes all four unchanged to StoreDetailsHeader, in that order.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.header

import androidx.compose.runtime.Composable
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse
import okio.Utf8.StoreDetailsHeader

private class StoreDetailsHeaderBody(
    private val isLoading: Boolean,
    private val storeDetailsHeader: StoreDetailsHeaderResponse,
    private val onKnowMoreClick: () -> Unit,
    private val onBackClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        StoreDetailsHeader(isLoading, storeDetailsHeader, onKnowMoreClick, onBackClick)
    }
}
