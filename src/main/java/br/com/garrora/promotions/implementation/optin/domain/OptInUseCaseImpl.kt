/*
 * Opts the user into a promotion by posting its id and optional CEP straight to the API behind the
 * repository.
 */
package br.com.garrora.promotions.implementation.optin.domain

import br.com.garrora.promotions.implementation.optin.data.OptInRepository
import br.com.garrora.promotions.implementation.optin.data.OptInRepositoryImpl

class OptInUseCaseImpl(
    val optInRepository: OptInRepository,
) : OptInUseCase {

    /**
     * optInRepository must be an OptInRepositoryImpl for the cast to succeed; whatever postOptIn
     * returns is discarded.
     */
    override suspend fun invoke(promotionId: Int, cep: String?) {
        (optInRepository as OptInRepositoryImpl).api.postOptIn(PromotionOptIn(promotionId, cep))
    }
}
