/*
 * Click handler with no effect, for use while benefits are still loading.
 */
package br.com.garrora.store.implementation.ui.screens.details.components

internal object AllosStoreDetailsBenefitsLoadingNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
