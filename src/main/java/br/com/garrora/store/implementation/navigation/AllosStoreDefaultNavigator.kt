/*
 * Turns each navigate call into a navigation action sent on a channel and read through
 * navigationActions, so one collector receives the actions in send order.
 */
package br.com.garrora.store.implementation.navigation

import androidx.navigation.NavOptionsBuilder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class AllosStoreDefaultNavigator : AllosStoreNavigator {
    val startDestination: AllosStoreDestination = AllosStoreDestination.Filter.CATALOG
    /**
     * A rendezvous channel: send suspends until a collector takes the action.
     */
    val _navigationActions = Channel<AllosStoreNavigationAction>()
    val navigationActions = _navigationActions.receiveAsFlow()

    override suspend fun navigate(destination: AllosStoreDestination, navOptions: NavOptionsBuilder.() -> Unit) {
        // Suspends the caller until the action is received.
        _navigationActions.send(AllosStoreNavigationAction.AllosStoreNavigate(destination, navOptions))
    }
}
