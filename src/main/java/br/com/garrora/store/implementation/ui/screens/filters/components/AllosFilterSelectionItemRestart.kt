/*
 * Holds a filter, an option and an action sink, and replays them into AllosFilterSelectionItem
 * each time it is invoked as a composable lambda. The argument order here matches the callee, not
 * the order used by the choice-item wrappers.
 */
package br.com.garrora.store.implementation.ui.screens.filters.components

import androidx.compose.runtime.Composable
import br.com.garrora.store.implementation.domain.model.AllosFilter
import br.com.garrora.store.implementation.domain.model.AllosFilterOption
import br.com.garrora.store.implementation.ui.screens.filters.actions.AllosFilterAction

/**
 * All three fields are public vals fixed at construction, so a changed filter or option needs a
 * new instance.
 */
internal class AllosFilterSelectionItemRestart(val filter: AllosFilter, val option: AllosFilterOption, val onAction: (AllosFilterAction) -> Unit) : @Composable () -> Unit {
    @Composable override fun invoke() = AllosFilterSelectionItem(filter, option, onAction)
}
