/*
 * Composable lambda object that renders ShopListError for the stored activity on each invocation.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.runtime.Composable

internal class ShopListErrorRecompose(
    private val storeSearchActivity: StoreSearchActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShopListError(storeSearchActivity)
    }
}
