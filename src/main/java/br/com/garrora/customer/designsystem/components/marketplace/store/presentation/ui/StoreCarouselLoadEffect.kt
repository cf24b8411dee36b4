/*
 * Produces the suspend effect that loads the store carousel by handing launchResource a request, a
 * success callback and a failure callback.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui

import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.viewmodel.StoreCarouselViewModel
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.viewmodel.getStoreCarouselRequest
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.viewmodel.onStoreCarouselResponse
import br.com.garrora.customer.launchResource
import kotlinx.coroutines.CoroutineScope

/**
 * The block ignores its own CoroutineScope receiver. It passes the view model's scope instead, so
 * the load is tied to the view model's lifetime.
 */
internal fun storeCarouselLoadEffect(viewModel: StoreCarouselViewModel): suspend CoroutineScope.() -> Unit = {
    launchResource(
        viewModel.viewModelScope,
        null,
        { viewModel.getStoreCarouselRequest() },
        { response -> viewModel.onStoreCarouselResponse(response) },
        {
            // On failure, loading is cleared and the error flag is set together, so observers
            // never see an error while still loading.
            viewModel._isLoading.value = false
            viewModel._error.value = true
        }
    )
}
