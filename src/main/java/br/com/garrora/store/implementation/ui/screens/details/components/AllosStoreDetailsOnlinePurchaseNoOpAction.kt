/*
 * Online purchase handler that does nothing when called.
 */
package br.com.garrora.store.implementation.ui.screens.details.components

internal object AllosStoreDetailsOnlinePurchaseNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
