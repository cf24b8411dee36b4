/*
 * Suspend contract mapping an Int id to a CouponDomain through a named method, not through invoke.
 */
package br.com.garrora.customer.feature.coupons.implementation.usecases

import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDomain

interface GetCouponRedeemedUseCase {
    suspend fun getCouponRedeemed(id: Int): CouponDomain
}
