/*
 * A single shared no-argument function whose invoke does nothing.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.header

private object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
