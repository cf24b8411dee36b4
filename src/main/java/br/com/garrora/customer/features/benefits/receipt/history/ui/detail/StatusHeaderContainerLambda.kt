/*
 * Singleton () -> Unit callback whose invocation does nothing at all.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.detail

object StatusHeaderContainerLambda: Function0<Unit> {
    override fun invoke() {
        // No-op
    }
}
