/*
 * Renders the forbidden-items body inside a Column padded by the values it is invoked with,
 * picking the section by brand. Because it implements a composable function of PaddingValues, an
 * instance can be passed wherever content taking padding is expected.
 */
package br.com.garrora.promotions.implementation.forbiddenitems.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import br.com.garrora.promotions.shared.enums.PromotionForbiddenItemsTypeEnum
import br.com.garrora.allospromotion.forbiddenitems.presentation.ui.AllosPromotionForbiddenItemsSection

class PromotionForbiddenItemsScreenContent(
    private val promotionForbiddenItemsTypeEnum: PromotionForbiddenItemsTypeEnum,
    val brand: Int
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Brand 0 selects PromotionForbiddenItemsSection, and every other value, including
            // negatives, falls through to the Allos section.
            when (brand) {
                0 -> PromotionForbiddenItemsSection(
                    type = promotionForbiddenItemsTypeEnum
                )
                else -> AllosPromotionForbiddenItemsSection(
                    type = promotionForbiddenItemsTypeEnum
                )
            }
        }
    }
}
