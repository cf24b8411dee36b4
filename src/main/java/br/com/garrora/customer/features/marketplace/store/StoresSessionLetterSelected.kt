/*
 * Forwards each chosen letter as is; unlike department and category selection, it does not call
 * setInvalidateExtraBundle.
 */
package br.com.garrora.customer.features.marketplace.store

import br.com.garrora.customer.model.marketplace.ShopLetter

internal fun storesSessionLetterFilterSelected(
    onLetterItemSelected: (ShopLetter) -> Unit
): (ShopLetter) -> Unit = { letter ->
    onLetterItemSelected(letter)
}
