/*
 * Wraps the plain list of suggestion strings from an autocomplete response.
 */
package br.com.garrora.customer.model.marketplace.productsearch

data class AutocompleteResponse(
    val results: List<String>
)
