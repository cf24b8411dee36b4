/*
 * Holds highlight-products screen state as Compose mutable states: a loading flag, the latest
 * response and an error flag. getHighlightProducts runs the carousel request in viewModelScope
 * through launchResource. A non-null result replaces the stored response and ends loading.
 */
package melvalix.presentation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.navigation.MarketplaceNavigation
import melvalix.core.data.model.HighlightProductsResponse
import melvalix.core.data.repository.HighlightProductsRepository

class HighlightProductsViewModel(
    internal val highlightProductsRepository: HighlightProductsRepository,
    private val marketplaceNavigation: MarketplaceNavigation,
) : ViewModel() {
    internal val _isLoading = mutableStateOf(true)
    /**
     * Returns the same state object as _isLoading, so writes through isLoading change it too.
     */
    val isLoading: MutableState<Boolean> get() = _isLoading

    /**
     * Starts as an empty default response until a non-null result arrives.
     */
    val highlightProductsResponse = mutableStateOf(HighlightProductsResponse())

    /**
     * Failures set this, and a later non-null response clears it.
     */
    private val _error = mutableStateOf(false)
    val error: MutableState<Boolean> = _error

    internal val navigation: MarketplaceNavigation get() = marketplaceNavigation

    /**
     * A null success result leaves the response, loading flag and error flag unchanged.
     */
    fun getHighlightProducts() {
        viewModelScope.launchResource(
            request = { getHighlightProductsCarousel() },
            onSuccess = { response ->
                setHighlightProductsResponse(response)
                if (response != null) _error.value = false
            },
            onError = { _error.value = true },
        )
    }
}
