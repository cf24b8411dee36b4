/*
 * Holds a StoreInfo as a composable lambda; each invocation renders StoreInfoHeader with that
 * info.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.ui

import androidx.compose.runtime.Composable

import br.com.garrora.customer.model.marketplace.store.StoreInfo

internal class StoreInfoHeaderContent(
    private val info: StoreInfo
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        StoreInfoHeader(info)
    }
}
