/*
 * String callback that ignores its value and performs no work.
 */
package br.com.garrora.store.implementation.ui.components

internal object AllosStoreHeaderContentAction : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
