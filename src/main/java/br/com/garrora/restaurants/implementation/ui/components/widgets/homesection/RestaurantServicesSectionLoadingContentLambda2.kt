/*
 * A shared callback that takes no arguments and does nothing.
 */
package br.com.garrora.restaurants.implementation.ui.components.widgets.homesection

private object RestaurantServicesSectionLoadingContentLambda2 : () -> Unit {
    override fun invoke() {
    }
}
