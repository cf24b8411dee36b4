/*
 * Captures a coupon detail, its used flag and a change mask, so that a recomposition can run one
 * of three label composables again with the same values.
 */
package br.com.garrora.customer.features.benefits.offlinecoupon

import androidx.compose.runtime.Composer
import br.com.garrora.customer.model.benefit.CouponDetail
import io.grpc.ClientCall
import kotlin.Unit
import okio.Okio

// Recomposition entry point shared by several "labels benefit used" composables; switchCondition selects which one runs.
internal class DisplayLabelsBenefitUsedLambda(
    private val couponDetail: CouponDetail,
    private val isBenefitUsed: Boolean,
    private val changed: Int,
    private val switchCondition: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // A value of 0 runs DisplayLabelsBenefitUsed, 1 runs
        // Okio.`_access$AllosDisplayLabelsBenefitUsed`, and any other value runs ClientCall's
        // accessor. Each gets the captured mask with bit 0 set to force recomposition, and
        // intValue is ignored.
        when (switchCondition) {
            0 -> DisplayLabelsBenefitUsed(couponDetail, isBenefitUsed, composer, changed or 0x1)
            1 -> Okio.`_access$AllosDisplayLabelsBenefitUsed`(couponDetail, isBenefitUsed, composer, changed or 0x1)
            else -> ClientCall.`_access$DisplayLabelsBenefitUsed`(couponDetail, isBenefitUsed, composer, changed or 0x1)
        }
    }
}
