/*
 * Composable entry point for the store info tab's loading state, which hands off to
 * StoreInfoTabLoading.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.info

import androidx.compose.runtime.Composable

internal object StoreInfoTabLoadingContent {

    @Composable
    operator fun invoke() {
        StoreInfoTabLoading()
    }
}
