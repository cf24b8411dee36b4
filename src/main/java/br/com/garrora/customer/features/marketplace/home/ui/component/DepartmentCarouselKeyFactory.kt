/*
 * A key function that returns null for every item it receives.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

internal data object DepartmentCarouselKeyFactory : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
