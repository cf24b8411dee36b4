/*
 * Implements GetActivatedCouponUseCase with no logic of its own: the id goes to
 * CouponsRepository.getActivatedCoupon, and its result is returned as is.
 */
package br.com.garrora.customer.feature.coupons.implementation.usecases

import br.com.garrora.customer.feature.coupons.implementation.data.CouponsRepository

class GetActivatedCouponUseCaseImpl(
    val repository: CouponsRepository
) : GetActivatedCouponUseCase {

    override suspend fun invoke(id: Int) = repository.getActivatedCoupon(id)
}
