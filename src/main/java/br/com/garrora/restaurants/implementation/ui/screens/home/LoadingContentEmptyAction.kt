package br.com.garrora.restaurants.implementation.ui.screens.home

/**
 * A no-argument callback that does nothing when called.
 */
object LoadingContentEmptyAction : () -> Unit {
    override fun invoke() {}
}
