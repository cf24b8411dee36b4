/*
 * Renders the selection content for one option inside a Crossfade keyed on the filter's
 * selectionType, so a change of that type between compositions animates between the old and new
 * content.
 */
package br.com.garrora.store.implementation.ui.screens.filters.components

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import br.com.garrora.store.implementation.domain.model.AllosFilter
import br.com.garrora.store.implementation.domain.model.AllosFilterOption
import br.com.garrora.store.implementation.ui.screens.filters.actions.AllosFilterAction

internal class AllosFilterSelectionCrossfade(val filter: AllosFilter, val option: AllosFilterOption, val onAction: (AllosFilterAction) -> Unit) : @Composable () -> Unit {
    /**
     * The content block ignores the state value that Crossfade passes in and always renders from
     * the captured option and filter. The label only names this animation for tooling.
     */
    @Composable override fun invoke() = Crossfade(filter.selectionType, label = "selectionType") {
        AllosFilterSelectionContent(option, filter, onAction)
    }
}
