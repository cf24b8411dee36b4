/*
 * Binds the activity and lucName into a composable lambda, so the whole store-info screen can be
 * handed on; invoking it renders StoreInfoScreen.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.ui

import androidx.compose.runtime.Composable

import br.com.garrora.customer.features.marketplace.storeinfo.StoreInfoActivity

internal class StoreInfoScreenContent(
    private val activity: StoreInfoActivity,
    private val lucName: String
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        StoreInfoScreen(activity = activity, lucName = lucName)
    }
}
