/*
 * Suspend, function-style contract that takes no arguments and yields a BenefitListDomain.
 */
package br.com.garrora.customer.feature.coupons.implementation.usecases

import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitListDomain

interface GetAllCouponsUseCase {
    suspend operator fun invoke(): BenefitListDomain
}
