/*
 * Applies a load result. A non-null response replaces the carousel data and ends loading, while
 * null changes neither state.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.presentation.viewmodel

import br.com.garrora.customer.designsystem.components.marketplace.store.core.data.model.StoreCarouselResponse

fun StoreCarouselViewModel.onStoreCarouselResponse(response: StoreCarouselResponse?) =
    response?.let {
        _storeCarouselResponse.value = it
        _isLoading.value = false
    }
