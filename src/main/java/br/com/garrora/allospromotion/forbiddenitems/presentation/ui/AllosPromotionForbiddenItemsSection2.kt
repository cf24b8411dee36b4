package br.com.garrora.allospromotion.forbiddenitems.presentation.ui

import androidx.compose.runtime.Composable

import br.com.garrora.promotions.implementation.forbiddenitems.presentation.ui.PromotionForbiddenItemsSection
import br.com.garrora.promotions.shared.enums.PromotionForbiddenItemsTypeEnum

/**
 * Promotions Forbidden Items Section allows to show the forbidden items from the promotion
 * @param type of promotionForbiddenItems screen. Home or Invoice.
 */
@Composable
fun AllosPromotionForbiddenItemsSection(type: PromotionForbiddenItemsTypeEnum) {
    // Thin wrapper that passes the type unchanged to the shared PromotionForbiddenItemsSection.
    PromotionForbiddenItemsSection(type)
}
