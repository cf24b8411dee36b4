/*
 * Wraps the loaded StoreInfo list as a composable lambda; each invocation renders
 * StoreInfoScreenSuccess with that list.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.ui

import androidx.compose.runtime.Composable

import br.com.garrora.customer.model.marketplace.store.StoreInfo

internal class StoreInfoScreenSuccessContent(
    private val storeInfoList: List<StoreInfo>
): @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        StoreInfoScreenSuccess(storeInfoList)
    }
}
