/*
 * Item mapper that ignores its argument and always returns null.
 */
package br.com.garrora.store.implementation.ui.components

internal object AllosStoreCategoriesFiltersItemDefault : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
