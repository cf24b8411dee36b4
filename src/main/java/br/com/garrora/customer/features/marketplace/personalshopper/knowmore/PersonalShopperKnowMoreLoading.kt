/*
 * Shows the loading placeholder for the know-more screen: a lazy column with three info-section
 * placeholder rows, then one call-to-action placeholder row.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.knowmore

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

@Composable
fun PersonalShopperKnowMoreLoading() {
    LazyColumn {
        items(
            count = 3,
            itemContent = {
                PersonalShopperInfoSectionLoadingItem()
            })
        item {
            PersonalShopperCallToActionLoadingItem()
        }
    }
}
