/*
 * Fills a lazy list with shimmering skeleton campaign cards, as a stateless object invoked with
 * the LazyListScope.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope

private object CampaignBenefitLoadingItems : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Always exactly five placeholders, each sized to the full list width.
        scope.items(5) {
            AppShimmerEffect(
                brush = shimmerBrush(shimmering = true, config = ShimmerConfig.SkipFadeIn()),
                content = { modifier ->
                    CardBenefitCampaignSkeletonView(
                        modifier = modifier.fillMaxWidth()
                    )
                }
            )
        }
    }
}
