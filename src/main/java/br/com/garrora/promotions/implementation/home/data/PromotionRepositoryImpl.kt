package br.com.garrora.promotions.implementation.home.data

import br.com.garrora.promotions.implementation.home.api.PromotionHomeApi
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain

class PromotionRepositoryImpl(
    private val api: PromotionHomeApi,
) : PromotionRepository {

    override suspend fun getPromotion(): PromotionDomain {
        return api.getPromotion().toDomain()
    }

    /**
     * The loyalty flag is always sent as true, so this method never requests a non-loyalty
     * promotion.
     */
    override suspend fun getBenefitPromotion(promotionId: Int): PromotionDomain {
        return api.getBenefitPromotion(id = promotionId, isLoyalty = true).toDomain()
    }
}
