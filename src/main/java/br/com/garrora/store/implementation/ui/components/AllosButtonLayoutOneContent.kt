/*
 * Composable wrapper that picks one button layout by an integer variant and composes it with the
 * same store, layout selector and action callback. It keeps no state of its own, and the variant
 * is fixed at construction.
 */
package br.com.garrora.store.implementation.ui.components

import androidx.compose.runtime.Composable

import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.model.AllosStoreLayoutSelectorUi
import br.com.garrora.store.implementation.ui.model.AllosStoreUi

internal class AllosButtonLayoutOneContent(
    private val store: AllosStoreUi,
    private val layoutSelectorUi: AllosStoreLayoutSelectorUi,
    private val storeCatalogAction: (Action) -> Unit,
    // Selects which button layout this instance composes.
    private val variant: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The mapping is not in numeric order: 0 composes AllosButtonLayoutOne, 1 composes
        // AllosButtonLayoutThree and 2 composes AllosButtonLayoutTwo. Any other value, negatives
        // included, falls back to AllosStoreActionButtons.
        when (variant) {
            0 -> AllosButtonLayoutOne(
                store = store,
                layoutSelectorUi = layoutSelectorUi,
                storeCatalogAction = storeCatalogAction,
            )

            1 -> AllosButtonLayoutThree(
                store = store,
                layoutSelectorUi = layoutSelectorUi,
                storeCatalogAction = storeCatalogAction,
            )

            2 -> AllosButtonLayoutTwo(
                store = store,
                layoutSelectorUi = layoutSelectorUi,
                storeCatalogAction = storeCatalogAction,
            )

            else -> AllosStoreActionButtons(
                store = store,
                layoutSelectorUi = layoutSelectorUi,
                storeCatalogAction = storeCatalogAction,
            )
        }
    }
}
