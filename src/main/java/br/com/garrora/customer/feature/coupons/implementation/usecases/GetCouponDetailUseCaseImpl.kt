/*
 * Implements GetCouponDetailUseCase by forwarding the String id to
 * CouponsRepository.getCouponDetail and returning its CouponDetailDomain unchanged.
 */
package br.com.garrora.customer.feature.coupons.implementation.usecases

import br.com.garrora.customer.feature.coupons.implementation.data.CouponsRepository

class GetCouponDetailUseCaseImpl(
    val repository: CouponsRepository
) : GetCouponDetailUseCase {

    override suspend fun invoke(couponId: String) = repository.getCouponDetail(couponId)
}
