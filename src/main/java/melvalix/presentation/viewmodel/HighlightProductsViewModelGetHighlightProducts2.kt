/*
 * Stores a non-null response and marks loading finished. A null response changes no state.
 */
package melvalix.presentation.viewmodel

import melvalix.core.data.model.HighlightProductsResponse

internal fun HighlightProductsViewModel.setHighlightProductsResponse(response: HighlightProductsResponse?) {
    if (response != null) {
        highlightProductsResponse.value = response
        _isLoading.value = false
    }
}
