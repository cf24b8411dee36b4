/*
 * Navigation contract whose default options block leaves all navigation options unset.
 */
package br.com.garrora.store.implementation.navigation

import androidx.navigation.NavOptionsBuilder

interface AllosStoreNavigator {
    suspend fun navigate(destination: AllosStoreDestination, navOptions: NavOptionsBuilder.() -> Unit = AllosStoreNavigatorNavigateLambda)
}
