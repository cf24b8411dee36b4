/*
 * Wraps one AllosFilterMultiChoiceItem call as an object that can be passed wherever a @Composable
 * () -> Unit is expected. The option, modifier, filter and onAction fields are captured at
 * construction, and every invocation passes them through in the same order.
 */
package br.com.garrora.store.implementation.ui.screens.filters.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.store.implementation.domain.model.AllosFilter
import br.com.garrora.store.implementation.domain.model.AllosFilterOption
import br.com.garrora.store.implementation.ui.screens.filters.actions.AllosFilterAction

internal class AllosFilterMultiChoiceItemRestart(val option: AllosFilterOption, val modifier: Modifier, val filter: AllosFilter, val onAction: (AllosFilterAction) -> Unit) : @Composable () -> Unit {
    @Composable override fun invoke() = AllosFilterMultiChoiceItem(option, modifier, filter, onAction)
}
