/*
 * Builds the coupon list data by fetching coupons, then adding the wallet count only for logged-in
 * users, and returns both as a BenefitListDomain.
 */
package br.com.garrora.customer.feature.coupons.implementation.usecases

import br.com.garrora.customer.feature.coupons.implementation.data.CouponsRepository
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitListDomain

class GetAllCouponsUseCaseImpl(
    private val repository: CouponsRepository
) : GetAllCouponsUseCase {

    override suspend fun invoke(): BenefitListDomain {
        // Failures here are not caught and reach the caller, unlike the wallet lookup below.
        val coupons = repository.getCoupons("").coupons

        // The wallet size is only known for logged-in users; any failure leaves it unset
        val quantityInCart = try {
            if (repository.isUserLogged()) repository.getCouponWallet().size else null
        } catch (ex: Exception) {
            null
        }

        // A null quantity means either a logged-out user or a failed wallet lookup.
        return BenefitListDomain(coupons, quantityInCart)
    }
}
