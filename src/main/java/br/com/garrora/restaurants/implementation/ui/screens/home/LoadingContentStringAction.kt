package br.com.garrora.restaurants.implementation.ui.screens.home

/**
 * A callback that takes a query string and discards it.
 */
object LoadingContentStringAction : (String) -> Unit {
    override fun invoke(query: String) {}
}
