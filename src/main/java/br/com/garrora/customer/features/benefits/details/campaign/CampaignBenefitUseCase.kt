package br.com.garrora.customer.features.benefits.details.campaign

import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.MakeCouponResponse

/**
 * What the campaign benefit screen asks of the backend and of the logged user.
 */
interface CampaignBenefitUseCase {
    suspend fun getBenefitDetailV2(benefitId: Int, type: String): Benefit?

    suspend fun makeCouponRequestV2(benefitId: Int): MakeCouponResponse

    fun getCPFHash(): String?
}
