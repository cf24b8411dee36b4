/*
 * Handles the two buttons of the online coupon dialog. Confirm navigates according to the coupon's
 * navigation type and then closes the details screen, while dismiss only hides the dialog.
 */
package br.com.garrora.customer.features.benefits.details

import br.com.garrora.customer.model.benefit.CouponOnlineDetail
import br.com.garrora.customer.model.marketplace.Store
import br.com.garrora.navigation.utils.IntentUtils
import androidx.compose.runtime.MutableState

internal fun onCouponOnlineSuccess(
    activity: BenefitDetailsActivity,
    couponOnline: MutableState<CouponOnlineDetail>
) {
    val navigationType = couponOnline.value.navigationType
    // An unmatched type, an empty one for example, opens nothing but still reaches finish below.
    when (navigationType) {
        "PRODUCT" -> activity.run {
            viewModel.marketplaceNavigation.openProductDetailsActivity(
                this, couponOnline.value.productId.toInt(), couponOnline.value.skuId.toInt()
            )
        }
        "SELLER" -> activity.run {
            // Only the seller id is set on the Store passed to the store screen.
            val storeItem = Store(couponOnline.value.sellerId)
            viewModel.marketplaceNavigation.openStoreActivity(this, storeItem)
        }
        "DEFAULT" -> activity.run {
            IntentUtils.openFeatureIntent(this, "br.com.garrora.customer.features.marketplace.home.EShoppingHomeActivity") { }
        }
    }
    activity.finish()
}

internal fun onCouponOnlineDismiss(activity: BenefitDetailsActivity, openDialog: MutableState<Boolean>) {
    openDialog.value = false
}
