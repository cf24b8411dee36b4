/*
 * A lazy-list item that only calls AllosNextBenefitsForInitialCategory; its LazyItemScope receiver
 * is unused.
 */
package br.com.garrora.customer.features.alllosbenefits.benefithome.screns

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("UnusedReceiverParameter")
@Composable
fun LazyItemScope.AllosBenefitsInitialCategoryItem() {
    AllosNextBenefitsForInitialCategory()
}
