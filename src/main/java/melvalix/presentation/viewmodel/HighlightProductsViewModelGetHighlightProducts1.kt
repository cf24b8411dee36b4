/*
 * Fetches carousel data by going through the repository's service. The result may be null.
 */
package melvalix.presentation.viewmodel

import melvalix.core.data.model.HighlightProductsResponse

internal suspend fun HighlightProductsViewModel.getHighlightProductsCarousel(): HighlightProductsResponse? =
    highlightProductsRepository.highlightProductsService.getDataStoreCarousel()
