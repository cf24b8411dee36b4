/*
 * Backs the campaign benefit screen: the detail request goes straight to the repository's api, the
 * coupon request goes through the repository itself, and the CPF hash is read from the stored user
 * only while someone is logged in.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.repository.BenefitRepository

class CampaignBenefitUseCaseImpl(
    private val benefitRepository: BenefitRepository,
    private val userLocalStorage: UserLocalStorage,
) : CampaignBenefitUseCase {

    override suspend fun getBenefitDetailV2(benefitId: Int, type: String) =
        benefitRepository.api.getBenefitDetailV2(benefitId, type)

    override suspend fun makeCouponRequestV2(benefitId: Int) =
        benefitRepository.makeCouponRequestV2(benefitId)

    /**
     * The stored user's CPF hash; null when nobody is logged in.
     */
    override fun getCPFHash(): String? =
        if (UserLocalStorage.isUserLogged()) UserLocalStorage.getUser().cpfHash else null
}
