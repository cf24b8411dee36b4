/*
 * Empty callback, usable wherever a () -> Unit is needed.
 */
package br.com.garrora.customer.features.benefits.offlinecoupon

import kotlin.Unit

// No-op action.
internal object DisplayButtonBenefitBurnLambda : Function0<Unit> {
    override fun invoke() {
    }
}
