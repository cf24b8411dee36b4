/*
 * Adapts a callback into a function object; each invoke runs that callback once.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.restaurantservice

class RestaurantButtonOnClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
