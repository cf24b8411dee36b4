/*
 * Reports coupon tracking to CouponTrackingViewModel, tagging each screen view and click with the
 * benefit's title and store name.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDomain
import br.com.garrora.customer.feature.coupons.implementation.tracking.CouponTrackingViewModel

/**
 * Screen-view and click events of the activated coupon; the variant is selected by [classId].
 */
internal fun trackCouponScreen(classId: Int, model: CouponTrackingViewModel, domain: CouponDomain) {
    with(domain.benefit) {
        when (classId) {
            // Only 0 yields the activation-success path; every other classId, such as 1 or -1,
            // reports the used-coupon path.
            0 -> model.setScreenView("/cupons/sucesso-ativacao", title, store.name)
            else -> model.setScreenView("/cupons/cupom-utilizado", title, store.name)
        }
    }
}

internal fun trackSeeActiveCoupons(
    classId: Int,
    model: CouponTrackingViewModel,
    domain: CouponDomain,
    navActiveCouponList: () -> Unit
) {
    with(domain.benefit) {
        // Sent before navActiveCouponList runs, so the click is recorded before navigation begins.
        model.sendEvent("clique_ver_cupons_ativos", title, store.name)
        navActiveCouponList()
    }
}
