/*
 * Suspend, function-style contract mapping a coupon id, a String here rather than an Int, to a
 * CouponDetailDomain.
 */
package br.com.garrora.customer.feature.coupons.implementation.usecases

import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDetailDomain

interface GetCouponDetailUseCase {
    suspend operator fun invoke(couponId: String): CouponDetailDomain
}
