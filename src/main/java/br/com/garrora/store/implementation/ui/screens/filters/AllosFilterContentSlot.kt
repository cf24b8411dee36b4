/*
 * Composable slot that draws either the filter top bar or the full filter content, depending on
 * the integer fixed at construction.
 */
package br.com.garrora.store.implementation.ui.screens.filters

import androidx.compose.runtime.Composable
import br.com.garrora.store.implementation.ui.screens.filters.actions.AllosFilterAction
import br.com.garrora.store.implementation.ui.screens.filters.states.AllosFilterUiState

internal class AllosFilterContentSlot(
    private val state: AllosFilterUiState,
    private val onAction: (AllosFilterAction) -> Unit,
    private val otherClass: Int,
) {
    // 0 draws the top bar slot, any other value recomposes the whole content
    @Composable
    operator fun invoke() {
        when (otherClass) {
            0 -> {
                // The top bar gets only the hasSelectedFilters flag from the state, not the whole
                // state.
                AllosFilterTopBar(state.hasSelectedFilters, onAction)
            }

            else -> {
                // Every value other than 0, including negatives, lands here.
                AllosFilterContent(state, onAction)
            }
        }
    }
}
