/*
 * Binds a filter, one of its options and an action sink into a no-argument callback. Each call
 * builds a new OnFilterSelected action for that filter and option and sends it to onAction.
 */
package br.com.garrora.store.implementation.ui.screens.filters.components

import br.com.garrora.store.implementation.domain.model.AllosFilter
import br.com.garrora.store.implementation.domain.model.AllosFilterOption
import br.com.garrora.store.implementation.ui.screens.filters.actions.AllosFilterAction

internal class AllosFilterOptionSelectedLambda(private val onAction: (AllosFilterAction) -> Unit, private val filter: AllosFilter, private val option: AllosFilterOption) : () -> Unit {
    override fun invoke() = onAction(AllosFilterAction.OnFilterSelected(filter, option))
}
