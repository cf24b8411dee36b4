/*
 * Fills a lazy list with a redeemed count header followed by one row per redeemed benefit. An
 * instance serves as the content lambda of a lazy list, and each row's click passes that row's
 * benefit to onRedeemedBenefitClick.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier

/** List content: the redeemed count header, then one item per redeemed benefit. */
internal class RedeemedBenefitsListContent(
    private val redeemedBenefits: List<RedeemedBenefit>,
    private val count: Int,
    private val isLoading: Boolean,
    private val onRedeemedBenefitClick: (RedeemedBenefit) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header is emitted even when the list is empty, and it shimmers while isLoading is
        // true.
        scope.item {
            AllosRedeemedBenefitsCount(
                count = count,
                skeletonModifier = Modifier.displayLoadingShimmer(isLoading),
            )
        }
        scope.items(items = redeemedBenefits) { redeemedBenefit ->
            RedeemedBenefitItem(
                redeemedBenefit = redeemedBenefit,
                onClick = { onRedeemedBenefitClick(redeemedBenefit) },
            )
        }
    }
}
