/*
 * Draws the same loading placeholder as the standard store info screen, with no arguments.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.ui.allos

import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.marketplace.storeinfo.ui.StoreInfoLoading

@Composable
internal fun AllosStoreInfoLoadingContent() {
    StoreInfoLoading()
}
