/*
 * A second callback that takes a string and ignores it.
 */
package br.com.garrora.restaurants.implementation.ui.components.widgets.homesection

private object RestaurantServicesSectionLoadingContentLambda3 : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
