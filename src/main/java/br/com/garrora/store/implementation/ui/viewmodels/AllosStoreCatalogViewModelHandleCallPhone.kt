/*
 * Turns a phone-call action into a dial event with its number; other action types make the cast
 * throw.
 */
package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.events.AllosStoreEvents

suspend fun AllosStoreCatalogViewModel.handleCallPhone(action: Action) {
        _events.send(AllosStoreEvents.GoToOpenDial((action as Action.CallPhone).phoneNumber))
}
