/*
 * Writes store extras into a launch Intent, with classId choosing the keys.
 */
package br.com.garrora.navigation

import android.content.Intent

import kotlin.jvm.internal.Lambda

// Several lambda bodies share this class; classId picks the one to run.
class StoreFeatureNavigationOpenStoreDetailsActivityLambda(
    val storeId: Int,
    val classId: Int,
    val isCoupon: Boolean
) : Lambda<Unit>(1), Function1<Intent, Unit> {

    override fun invoke(intent: Intent) {
        when (classId) {
            0 -> {
                intent.putExtra("store_id", storeId)
                intent.putExtra("is_coupon", isCoupon)
            }
            else -> {
                // Any classId other than 0 reuses storeId as promotion_id and isCoupon as
                // show_invoice_button, and replaces all existing flags with
                // FLAG_ACTIVITY_NEW_TASK.
                intent.putExtra("promotion_id", storeId)
                intent.putExtra("show_invoice_button", isCoupon)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
