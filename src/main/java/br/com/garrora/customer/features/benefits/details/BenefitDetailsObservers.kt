/*
 * Small callbacks that turn coupon results into the offline coupon screen, close the activity, or
 * log a screen view.
 */
package br.com.garrora.customer.features.benefits.details

import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.Coupon
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.model.benefit.MakeCouponResponse

internal fun onCouponDetailReceived(activity: BenefitDetailsActivity, detail: CouponDetail) {
    // Non-digit characters are dropped, so a coupon id of "CP-0042" becomes "0042".
    activity.openOfflineCoupon(Coupon(detail.couponId.filter { it.isDigit() }))
}

internal fun onMakeCouponResponse(activity: BenefitDetailsActivity, response: MakeCouponResponse) {
    activity.openOfflineCoupon(response.coupon)
}

/**
 * The benefit is ignored, and finishing happens every time.
 */
internal fun onBenefitFinish(activity: BenefitDetailsActivity, benefit: Benefit) {
    activity.finish()
}

internal fun onBenefitScreenView(activity: BenefitDetailsActivity, benefit: Benefit) {
    // The path is fixed; the title and store name vary per benefit.
    activity.tracking.setScreenView(
        "/beneficios/detalhes",
        benefit.title,
        benefit.store.name
    )
}
