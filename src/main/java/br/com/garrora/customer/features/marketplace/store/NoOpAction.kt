/*
 * A () -> Unit that does nothing when it is called.
 */
package br.com.garrora.customer.features.marketplace.store

private object NoOpAction : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
