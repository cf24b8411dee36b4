/*
 * Suspend, function-style contract mapping an Int coupon id to a MakeCouponResponseDomain.
 */
package br.com.garrora.customer.feature.coupons.implementation.usecases

import br.com.garrora.customer.feature.coupons.implementation.domain.MakeCouponResponseDomain

interface ActivateCouponUseCase {
    suspend operator fun invoke(id: Int): MakeCouponResponseDomain
}
