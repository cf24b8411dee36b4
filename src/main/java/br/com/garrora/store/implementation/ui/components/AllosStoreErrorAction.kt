/*
 * Action callback that discards every Action it receives, doing nothing.
 */
package br.com.garrora.store.implementation.ui.components

import br.com.garrora.store.implementation.ui.actions.Action

internal object AllosStoreErrorAction : (Action) -> Unit {
    override fun invoke(action: Action) = Unit
}
