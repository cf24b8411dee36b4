/*
 * Suspending source of the current promotion, or of one chosen by promotion id.
 */
package br.com.garrora.promotions.implementation.home.data

import br.com.garrora.promotions.implementation.home.domain.PromotionDomain

interface PromotionRepository {
    suspend fun getPromotion(): PromotionDomain

    suspend fun getBenefitPromotion(promotionId: Int): PromotionDomain
}
