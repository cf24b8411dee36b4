/*
 * Exposes the store info tab's loading view as a parameterless composable by delegating straight
 * to StoreInfoTabLoading.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.info

import androidx.compose.runtime.Composable

@Suppress("FunctionNaming", "UnusedParameter", "MagicNumber")
@Composable
fun StoreInfoTabLoadingLambda() {
    StoreInfoTabLoading()
}
