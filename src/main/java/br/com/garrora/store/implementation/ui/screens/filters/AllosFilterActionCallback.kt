/*
 * Adapts a no-argument callback into one of four filter actions. The integer fixed at construction
 * picks which action is passed to onAction each time invoke runs.
 */
package br.com.garrora.store.implementation.ui.screens.filters

import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.screens.filters.actions.AllosFilterAction

internal class AllosFilterActionCallback(
    private val otherClass: Int,
    private val onAction: (AllosFilterAction) -> Unit,
) : Function0<Unit> {
    // Each value of otherClass sends a different action
    override fun invoke() {
        when (otherClass) {
            0 -> {
                onAction(AllosFilterAction.Load.INSTANCE)
            }

            1 -> {
                onAction(Action.CloseBottomSheet.INSTANCE)
            }

            2 -> {
                onAction(AllosFilterAction.Reload)
            }

            else -> {
                // Any value outside 0 to 2, including negatives, ends up clearing the filters.
                onAction(AllosFilterAction.OnClearFilters.INSTANCE)
            }
        }
    }
}
