package br.com.garrora.store.implementation.navigation

/**
 * Declares no members; the activity injects its navigator through this type.
 */
interface AllosStoreNavigator
