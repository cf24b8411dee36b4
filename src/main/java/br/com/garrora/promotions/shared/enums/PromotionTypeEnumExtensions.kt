package br.com.garrora.promotions.shared.enums

/**
 * A promotion that joins buy-and-win with a raffle or with lucky numbers.
 */
fun PromotionTypeEnum.isCombinedPromotion(): Boolean =
    this == PromotionTypeEnum.RAFFLE_AND_BUYANDWIN || this == PromotionTypeEnum.LUCKYNUMBER_AND_BUYANDWIN
