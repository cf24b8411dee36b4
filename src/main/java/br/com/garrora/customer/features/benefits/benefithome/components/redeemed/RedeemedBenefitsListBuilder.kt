/*
 * Function object that fills a LazyListScope with the redeemed benefits list. It first adds a
 * single RedeemedBenefitsLoadingDate item built from count and isLoading, then adds one item per
 * date group.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier

private class RedeemedBenefitsListBuilder(
    private val redeemedBenefits: List<RedeemedBenefitsByDate>,
    private val count: Int,
    private val modifier: Modifier,
    private val isLoading: Boolean,
    private val isNewBenefitCardEnabled: Boolean,
    private val onRedeemedBenefitClick: (RedeemedBenefit) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            RedeemedBenefitsLoadingDate(
                count = count,
                isLoading = isLoading,
                modifier = modifier
            )
        }

        // A single content lambda is built for each invoke call and shared by every date group.
        // The loading flag, card flag and click handler are therefore the same for all rows.
        listScope.items(
            items = redeemedBenefits,
            itemContent = RedeemedBenefitsItemContent(
                modifier = modifier,
                isLoading = isLoading,
                isNewBenefitCardEnabled = isNewBenefitCardEnabled,
                onRedeemedBenefitClick = onRedeemedBenefitClick
            )
        )
    }
}
