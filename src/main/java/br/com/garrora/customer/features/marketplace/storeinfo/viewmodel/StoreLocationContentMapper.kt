/*
 * Function object that maps a store info item to its raw content.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.viewmodel

import br.com.garrora.customer.model.marketplace.store.StoreInfoItem

object StoreLocationContentMapper : (StoreInfoItem) -> Any? {
    override fun invoke(it: StoreInfoItem) = it.content
}
