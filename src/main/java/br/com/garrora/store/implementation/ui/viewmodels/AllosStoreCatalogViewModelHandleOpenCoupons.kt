/*
 * Emits a coupons event for the store named in an Action.OpenCoupons action; other types fail the
 * cast.
 */
package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.events.AllosStoreEvents

suspend fun AllosStoreCatalogViewModel.handleOpenCoupons(action: Action) {
        _events.send(AllosStoreEvents.GoToCoupons((action as Action.OpenCoupons).lucName))
}
