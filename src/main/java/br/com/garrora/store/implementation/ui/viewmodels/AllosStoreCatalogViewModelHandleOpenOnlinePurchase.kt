/*
 * Unpacks an Action.OpenOnlinePurchase into an online-shopping event carrying the store name, then
 * the link; any other action type makes the cast throw.
 */
package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.events.AllosStoreEvents

suspend fun AllosStoreCatalogViewModel.handleOpenOnlinePurchase(action: Action) {
        val onlineShopping = (action as Action.OpenOnlinePurchase)
        _events.send(
            AllosStoreEvents.GoToOnlineShopping(
                onlineShopping.storeName,
                onlineShopping.onlineShoppingLink
            )
        )
}
