/*
 * A callback wrapper. When invoked, it first calls model.sendEvent with an event name chosen by
 * kind, tagged with the benefit's title and store name. It then runs the wrapped callback.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain
import br.com.garrora.customer.feature.coupons.implementation.tracking.CouponTrackingViewModel

/**
 * Despite its name, navRules holds whichever callback the caller passes.
 * CouponDetailPaddingContent passes the rules, store and activation callbacks here.
 */
internal class CouponTrackingAction(
    val model: CouponTrackingViewModel,
    val domain: BenefitDomain,
    val navRules: () -> Unit,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Any kind other than 0 or 1 sends "ativar_cupom", not just 2. A value such as -1 or 7
        // would also be treated as activation.
        when (kind) {
            0 -> model.sendEvent("clique_regras", domain.title, domain.store.name)
            1 -> model.sendEvent("clique_localizacao", domain.title, domain.store.name)
            else -> model.sendEvent("ativar_cupom", domain.title, domain.store.name)
        }
        // The wrapped callback runs only after sendEvent returns, so if sendEvent throws, the
        // navigation does not happen.
        navRules()
    }
}
