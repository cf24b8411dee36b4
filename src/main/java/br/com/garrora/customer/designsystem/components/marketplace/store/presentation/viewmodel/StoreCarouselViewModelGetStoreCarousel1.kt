/*
 * Fetches carousel data from the repository's API. A remote config flag picks the V2 endpoint when
 * on, and the original endpoint otherwise.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.presentation.viewmodel

suspend fun StoreCarouselViewModel.getStoreCarouselRequest() =
    with(repository) {
        when (remoteConfig.isEnabled("is_home_stores_enabled")) {
            true -> storeCarouselApi.getDataStoreCarouselV2()
            else -> storeCarouselApi.getDataStoreCarousel()
        }
    }
