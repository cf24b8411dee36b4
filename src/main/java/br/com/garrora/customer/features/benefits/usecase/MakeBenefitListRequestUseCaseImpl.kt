/*
 * Implements MakeBenefitListRequestUseCase over a BenefitRepository and adds no members of its
 * own.
 */
package br.com.garrora.customer.features.benefits.usecase

import br.com.garrora.customer.repository.BenefitRepository

class MakeBenefitListRequestUseCaseImpl(
    val repository: BenefitRepository
) : MakeBenefitListRequestUseCase {

}
