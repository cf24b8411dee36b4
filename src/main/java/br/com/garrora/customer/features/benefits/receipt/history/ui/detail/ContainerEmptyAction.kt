/*
 * A no-op () -> Unit for places that require an action but need none.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.detail

internal object ContainerEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
