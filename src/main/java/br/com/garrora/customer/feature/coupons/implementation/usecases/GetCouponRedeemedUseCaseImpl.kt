/*
 * Implements GetCouponRedeemedUseCase by handing the id to CouponsRepository.getCouponRedeemed.
 * Callers must call getCouponRedeemed by name, since no invoke operator exists.
 */
package br.com.garrora.customer.feature.coupons.implementation.usecases

import br.com.garrora.customer.feature.coupons.implementation.data.CouponsRepository

class GetCouponRedeemedUseCaseImpl(
    val repository: CouponsRepository
) : GetCouponRedeemedUseCase {

    override suspend fun getCouponRedeemed(id: Int) = repository.getCouponRedeemed(id)
}
