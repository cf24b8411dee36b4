/*
 * A do-nothing ShoppingInfo click handler, for places where taps are ignored.
 */
package drabevia.presentation.ui

import br.com.garrora.customer.model.info.ShoppingInfo

private val ShoppingInfoClickIgnored: (ShoppingInfo) -> Unit = {}
