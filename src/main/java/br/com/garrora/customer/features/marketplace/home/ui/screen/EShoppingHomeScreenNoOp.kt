/*
 * Callback that does nothing, for places needing a Function0<Unit>.
 */
package br.com.garrora.customer.features.marketplace.home.ui.screen

object EShoppingHomeScreenNoOp : Function0<Unit> {
    override fun invoke() {
        // No operation
    }
}
