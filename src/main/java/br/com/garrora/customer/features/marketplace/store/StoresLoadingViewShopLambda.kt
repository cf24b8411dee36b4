/*
 * Shop callback that ignores the shop it receives and does nothing.
 */
package br.com.garrora.customer.features.marketplace.store

import br.com.garrora.customer.model.marketplace.Shop

object StoresLoadingViewShopLambda : Function1<Shop, Unit> {
    override fun invoke(shop: Shop) = Unit
}
