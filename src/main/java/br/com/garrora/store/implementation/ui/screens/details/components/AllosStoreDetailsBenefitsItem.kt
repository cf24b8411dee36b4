/*
 * Renders the benefit card for one lazy-list index, passing the benefit at that index, a
 * loading-shimmer modifier and a tap callback to the shared vertical card component.
 */
package br.com.garrora.store.implementation.ui.screens.details.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.callarel.apolo.core.components.shimmer.displayLoadingShimmer
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain
import co.callarel.customer.benefits.widget.shared.core.ui.AllosCoreUiComponents

internal class AllosStoreDetailsBenefitsItem(
    private val items: List<AllosBenefitDomain>,
    private val allosCoreUiComponents: AllosCoreUiComponents,
    private val isLoading: Boolean,
    private val onOpenBenefit: (AllosBenefitDomain) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Indexing throws when index is outside items, so the list's item count must come from
        // this same items list.
        val item = items[index]
        allosCoreUiComponents.AllosVerticalBenefitCardComponent(
            Modifier.displayLoadingShimmer(isLoading),
            item,
            false,
            {
                onOpenBenefit(item)
            }
        )
    }
}
