/*
 * Returns a callback that does nothing when invoked; its body only evaluates Unit.
 */
package br.com.garrora.customer.features.marketplace.store

internal fun storesSessionNoOp(): () -> Unit = {
    Unit
}
