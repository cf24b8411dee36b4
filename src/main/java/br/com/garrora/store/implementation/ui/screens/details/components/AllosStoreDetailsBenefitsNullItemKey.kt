/*
 * Key function returning null for any item, so list entries get no stable key.
 */
package br.com.garrora.store.implementation.ui.screens.details.components

internal object AllosStoreDetailsBenefitsNullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
