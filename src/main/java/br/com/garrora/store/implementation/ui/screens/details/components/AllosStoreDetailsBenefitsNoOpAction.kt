/*
 * Parameterless benefits handler that does nothing when called.
 */
package br.com.garrora.store.implementation.ui.screens.details.components

internal object AllosStoreDetailsBenefitsNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
