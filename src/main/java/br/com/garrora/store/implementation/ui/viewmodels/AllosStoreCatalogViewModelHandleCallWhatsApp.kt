/*
 * Forwards a WhatsApp action's link as a WhatsApp event; the action must be Action.CallWhatsApp or
 * the cast throws.
 */
package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.events.AllosStoreEvents

suspend fun AllosStoreCatalogViewModel.handleCallWhatsApp(action: Action) {
        _events.send(AllosStoreEvents.GoToWhatsApp((action as Action.CallWhatsApp).whatsAppLink))
}
