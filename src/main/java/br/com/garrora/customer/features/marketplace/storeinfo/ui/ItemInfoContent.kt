/*
 * Captures one item and its loading flag as a composable lambda; each invocation renders ItemInfo
 * with both values.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.ui

import androidx.compose.runtime.Composable

import br.com.garrora.customer.model.marketplace.store.StoreInfoItem

internal class ItemInfoContent(
    private val item: StoreInfoItem,
    private val isLoading: Boolean
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        ItemInfo(item = item, isLoading = isLoading)
    }
}
