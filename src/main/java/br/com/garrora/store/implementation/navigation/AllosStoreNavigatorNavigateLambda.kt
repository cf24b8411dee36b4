package br.com.garrora.store.implementation.navigation

import androidx.navigation.NavOptionsBuilder

// Default navigation options block: applies no options.
object AllosStoreNavigatorNavigateLambda : (NavOptionsBuilder) -> Unit {
    /**
     * Leaving the builder untouched keeps the navigation defaults.
     */
    override fun invoke(builder: NavOptionsBuilder) {
    }
}
