/*
 * Suspend, function-style contract mapping an Int coupon id to a CouponDomain.
 */
package br.com.garrora.customer.feature.coupons.implementation.usecases

import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDomain

interface GetActivatedCouponUseCase {
    suspend operator fun invoke(id: Int): CouponDomain
}
