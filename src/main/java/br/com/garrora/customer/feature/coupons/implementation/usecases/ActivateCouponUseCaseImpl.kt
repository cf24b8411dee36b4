/*
 * Implements ActivateCouponUseCase by passing the id straight to CouponsRepository.activateCoupon
 * and returning its result unchanged.
 */
package br.com.garrora.customer.feature.coupons.implementation.usecases

import br.com.garrora.customer.feature.coupons.implementation.data.CouponsRepository

class ActivateCouponUseCaseImpl(
    val repository: CouponsRepository
) : ActivateCouponUseCase {

    override suspend fun invoke(id: Int) = repository.activateCoupon(id)
}
