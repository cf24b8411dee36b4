/*
 * Turns the autocomplete terms for a query into list rows, led by a section header.
 */
package br.com.garrora.customer.features.marketplace.productsearch.autosuggestion

import br.com.garrora.customer.features.marketplace.data.ProductRepository
import br.com.garrora.customer.model.marketplace.productsearch.AutoSuggestionItem
import br.com.garrora.customer.model.marketplace.productsearch.AutoSuggestionType

class AutoSuggestionUseCase(
    val productRepository: ProductRepository
) {
    suspend fun getAutoComplete(searchQuery: String): List<AutoSuggestionItem> {
        val autocompleteAsync = productRepository.api.getAutocompleteAsync(searchQuery)

        // No terms means no rows at all, not even the header.
        if (autocompleteAsync.results.isEmpty()) {
            return listOf()
        }

        // Each term becomes a TERM item, and the header is put at index 0, so terms a and b give
        // header, a, b.
        return autocompleteAsync.results
            .map { result ->
                AutoSuggestionItem(AutoSuggestionType.TERM, term = result)
            }
            .toMutableList()
            .apply { add(0, AutoSuggestionItem(AutoSuggestionType.SECTION, "Sugestões")) }
    }
}
