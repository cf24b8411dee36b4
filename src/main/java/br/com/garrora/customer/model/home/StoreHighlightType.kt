/*
 * Two store highlight orientations, each valued by its own name.
 */
package br.com.garrora.customer.model.home

enum class StoreHighlightType(val value: String) {
    PORTRAIT("PORTRAIT"), LANDSCAPE("LANDSCAPE"),
}
