/*
 * Renders three benefit-level rule cards for a lazy carousel. Each composable reads a fixed
 * position of carousel.items and shows its own star icon. A card is flagged as the current level
 * only when the given id equals the level tied to its position: positions 0, 1 and 2 map to levels
 * one, two and three.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.benefitrules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.model.benefit.rules.BenefitRulesCarousel
import br.com.garrora.customer.moocaplaza.R

/**
 * Reads items[0], so an empty items list throws IndexOutOfBoundsException here.
 */
@Composable
fun LazyItemScope.RulesCarouselFirstItem(
    carousel: BenefitRulesCarousel,
    id: BenefitLevelId,
    skeletonModifier: Modifier,
) {
    // Only the first item gets this wrapper, which gives it 16.dp of start padding that the other
    // two cards lack.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CardRule(
            item = carousel.items[0],
            isCurrentLevel = id == BenefitLevelId.LEVEL_ONE,
            skeletonModifier = skeletonModifier,
            shineStarIcon = R.drawable.ic_star_first_category,
        )
    }

}

/**
 * Reads items[1], so a list with fewer than two entries throws.
 */
@Composable
fun LazyItemScope.RulesCarouselSecondItem(
    carousel: BenefitRulesCarousel,
    id: BenefitLevelId,
    skeletonModifier: Modifier,
) {
    CardRule(
        item = carousel.items[1],
        isCurrentLevel = id == BenefitLevelId.LEVEL_TWO,
        skeletonModifier = skeletonModifier,
        shineStarIcon = R.drawable.ic_star_second_category,
    )
}

/**
 * Reads items[2], so the carousel needs at least three items or this throws.
 */
@Composable
fun LazyItemScope.RulesCarouselThirdItem(
    carousel: BenefitRulesCarousel,
    id: BenefitLevelId,
    skeletonModifier: Modifier,
) {
    CardRule(
        item = carousel.items[2],
        isCurrentLevel = id == BenefitLevelId.LEVEL_THREE,
        skeletonModifier = skeletonModifier,
        shineStarIcon = R.drawable.ic_star_third_category,
    )
}
