/*
 * Adds four ShimmerComponent items to a LazyListScope. Each item gets a StoreInfoSuccessObject
 * built with identical arguments.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.ui.allos

import androidx.compose.foundation.lazy.LazyListScope

object StoreInfoLoadingLambda : Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        // The count is fixed at four, and the item index the lambda receives is ignored.
        p1.items(4) {
            ShimmerComponent(
                StoreInfoSuccessObject(logoUrl = "", storeFamousStore = "")
            )
        }
    }
}
