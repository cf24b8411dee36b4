/*
 * Singleton no-op callback: invoking it does nothing and returns Unit.
 */
package br.com.garrora.customer.features.benefits.receipt.upload

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
