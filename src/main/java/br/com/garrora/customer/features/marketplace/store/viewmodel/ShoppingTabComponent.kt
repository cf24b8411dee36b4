package br.com.garrora.customer.features.marketplace.store.viewmodel

/**
 * A component of the store's "buy on the app" tab, as StoreBuyOnAppUseCase lists them.
 */
abstract class ShoppingTabComponent
