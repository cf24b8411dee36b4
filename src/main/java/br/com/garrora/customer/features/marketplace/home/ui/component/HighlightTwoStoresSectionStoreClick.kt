/*
 * Store click handler that ignores the HighlightStore it receives and does nothing.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import br.com.garrora.customer.model.marketplace.home.HighlightStore

private val HighlightTwoStoresSectionStoreClick: (HighlightStore) -> Unit = {}
