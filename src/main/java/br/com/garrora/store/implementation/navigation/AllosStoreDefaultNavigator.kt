package br.com.garrora.store.implementation.navigation

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class AllosStoreDefaultNavigator : AllosStoreNavigator {
    val startDestination: AllosStoreDestination = AllosStoreDestination.Filter.INSTANCE
    /**
     * Rendezvous channel: a send suspends until a collector receives, and each action reaches only
     * one collector.
     */
    private val _navigationActions = Channel<AllosStoreRouteModel>()
    val navigationActions = _navigationActions.receiveAsFlow()
}
