/*
 * Implements GetTypeBottomBarUseCase synchronously, returning CouponsRepository.getTypeNavBar as
 * is, null included.
 */
package br.com.garrora.customer.feature.coupons.implementation.usecases

import br.com.garrora.customer.feature.coupons.implementation.data.CouponsRepository

class GetTypeBottomBarUseCaseImpl(
    val repository: CouponsRepository
) : GetTypeBottomBarUseCase {

    override fun invoke() = repository.getTypeNavBar()
}
