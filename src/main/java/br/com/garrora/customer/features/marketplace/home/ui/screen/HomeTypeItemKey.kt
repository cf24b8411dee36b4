/*
 * Key selector that returns null for every item it receives.
 */
package br.com.garrora.customer.features.marketplace.home.ui.screen

object HomeTypeItemKey : Function1<Any?, Any?> {
    override fun invoke(homeTypeItem: Any?): Any? {

        return null
    }
}
