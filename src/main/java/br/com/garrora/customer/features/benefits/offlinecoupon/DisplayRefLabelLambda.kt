package br.com.garrora.customer.features.benefits.offlinecoupon

import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.model.benefit.CouponDetail

// The reference label is shown for non-raffle benefits that carry a fixed or an external code.
internal class DisplayRefLabelLambda(
    private val couponDetail: CouponDetail
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // A RAFFLE benefit never shows the label. For other types, at least one of fixedCode or
        // externalCode must be non-empty, and empty strings count as absent.
        return couponDetail.benefit.type != BenefitType.RAFFLE &&
            (couponDetail.fixedCode.length > 0 || couponDetail.externalCode.length > 0)
    }
}
