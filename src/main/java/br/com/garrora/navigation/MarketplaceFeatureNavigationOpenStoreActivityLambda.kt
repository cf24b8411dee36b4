/*
 * Puts the store given to the constructor into a launch Intent under SELECTED_STORE; both classId
 * branches do the same write, so classId does not change the result.
 */
package br.com.garrora.navigation

import android.content.Intent

import br.com.garrora.customer.model.marketplace.Store

import kotlin.jvm.internal.Lambda

// Several lambda bodies share this class; classId picks the one to run.
class MarketplaceFeatureNavigationOpenStoreActivityLambda(
    val selectedStore: Store?,
    val classId: Int
) : Lambda<Unit>(1), Function1<Intent, Unit> {

    override fun invoke(intent: Intent) {
        when (classId) {
            0 -> {
                intent.putExtra("SELECTED_STORE", selectedStore)
            }
            else -> {
                intent.putExtra("SELECTED_STORE", selectedStore)
            }
        }
    }
}
