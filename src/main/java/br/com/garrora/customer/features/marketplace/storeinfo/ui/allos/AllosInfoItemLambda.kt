/*
 * Wraps one of four composable calls in a (Composer?, Int) -> Unit function object, chosen by
 * classId. Each branch casts the stored item to the type its composable takes and forwards
 * isLoading, the composer and the two flag ints. The Int passed to invoke is ignored, so the only
 * flags that reach the composables are the ones captured at construction.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.ui.allos

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.marketplace.store.StoreInfo

class AllosInfoItemLambda(
    private val changed: Int,
    private val default: Int,
    private val classId: Int,
    private val item: Any?,
    private val isLoading: Boolean
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        // Any classId other than 0, 1 or 2 falls to the else branch and treats item as a List. An
        // item of the wrong type throws ClassCastException at its cast.
        when (classId) {
            CLASS_ID_STORE_INFO_ITEM -> {
                AllosInfoItem(
                    item as StoreInfo,
                    isLoading,
                    p1,
                    changed or 1,
                    default,
                )
            }
            // Unlike the other branches, this one sets bit 1 on default instead of changed, and it
            // passes changed before the composer.
            CLASS_ID_COUPON -> {
                CouponIcon(
                    item as ColumnScope,
                    isLoading,
                    changed,
                    p1,
                    default or 1,
                )
            }
            CLASS_ID_NEXT_BENEFITS -> {
                AllosNextBenefitItem(
                    item as Benefit,
                    isLoading,
                    p1,
                    changed or 1,
                    default,
                )
            }
            else -> {
                AllosNextBenefitsComponentList(
                    item as List<*>,
                    isLoading,
                    p1,
                    changed or 1,
                    default,
                )
            }
        }
    }

    private companion object {
        const val CLASS_ID_STORE_INFO_ITEM = 0
        const val CLASS_ID_COUPON = 1
        const val CLASS_ID_NEXT_BENEFITS = 2
    }
}
