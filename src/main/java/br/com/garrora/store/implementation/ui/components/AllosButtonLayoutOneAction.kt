/*
 * Click handler for one store button. When invoked, it sends a TrackingCTA built from the label
 * and store through the callback, then sends the button's own onAction through the same callback.
 */
package br.com.garrora.store.implementation.ui.components

import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.actions.ActionTracking.TrackingCTA
import br.com.garrora.store.implementation.ui.model.AllosActionButtonUi
import br.com.garrora.store.implementation.ui.model.AllosStoreUi

internal class AllosButtonLayoutOneAction(
    private val storeCatalogAction: (Action) -> Unit,
    private val label: String,
    private val store: AllosStoreUi,
    private val button: AllosActionButtonUi
) : () -> Unit {
    override fun invoke() {
        storeCatalogAction(
            TrackingCTA(
                label,
                store
            )
        )
        // This is sent second, so whatever handles the callback always sees the tracking event
        // before the button's action.
        storeCatalogAction(button.onAction)
    }
}
