/*
 * Draws the benefit rules carousel in one of two layouts, chosen by the variant. Variant 0 gives a
 * full-width horizontal lazy row of rule items. Any other value gives a column on the theme's
 * ambient neutral background, with the title and text above AllosCarouselRules. Both branches pass
 * the same domain object and level user id down to the composable that renders the items.
 */
package br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules.components.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitRulesCarouselDomain
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * Holds the values for one render; build it with the variant and data, then invoke it inside
 * composition, since invoke is composable.
 */
private class AllosCarouselRulesLambda(
    private val variant: Int,
    private val carouselRulesDomain: BenefitRulesCarouselDomain,
    private val levelUserId: Int?,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke() {
        // Only 0 selects the row layout; every other value, negatives included, falls through to
        // the column layout.
        when (variant) {
            0 -> {
                // Content padding and item spacing both use spacingSm, so the gap before the first
                // item equals the gap between items.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(
                        horizontal = AllosDimensions.Spacing.spacingSm,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(
                        AllosDimensions.Spacing.spacingSm,
                        Alignment.Start,
                    ),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Called in the row's non-composable list scope, so it declares the row's
                    // items rather than composing UI directly.
                    AllosCarouselRulesItems(
                        carouselRulesDomain = carouselRulesDomain,
                        levelUserId = levelUserId,
                    )
                }
            }
            else -> {
                // Read from the composition local, so the background follows whatever color set
                // the surrounding theme provides.
                val allosColors = LocalAllosColors.current

                // Children are spaced by spacingSm and centered vertically when the column has
                // spare height; RectangleShape keeps the background's corners square.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            allosColors.ambientNeutral80,
                            shape = RectangleShape,
                        ),
                    verticalArrangement = Arrangement.spacedBy(
                        AllosDimensions.Spacing.spacingSm,
                        Alignment.CenterVertically,
                    ),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only the heading gets start and end padding here; the carousel below it is
                    // given none.
                    AllosTitleAndSubtitleRules(
                        modifier = Modifier.padding(
                            start = AllosDimensions.Padding.paddingSm,
                            end = AllosDimensions.Padding.paddingSm,
                        ),
                        title = carouselRulesDomain.title,
                        text = carouselRulesDomain.text,
                    )

                    // levelUserId is passed through unchanged, null included.
                    AllosCarouselRules(
                        carouselRulesDomain = carouselRulesDomain,
                        levelUserId = levelUserId,
                    )
                }
            }
        }
    }
}
