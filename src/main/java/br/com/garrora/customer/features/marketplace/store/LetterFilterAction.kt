/*
 * Clears the letter filter, then closes its bottom sheet.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.material.ModalBottomSheetState
import br.com.garrora.customer.model.marketplace.ShopLetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LetterFilterAction(
    private val onLetterItemSelected: (ShopLetter) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val letterFilterModalState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // The selection callback receives a ShopLetter built with its default arguments, and it
        // runs before the sheet starts to close.
        onLetterItemSelected(ShopLetter())
        // hide is a suspend call, so it is launched in the given scope and does not block the
        // click.
        coroutineScope.launch {
            letterFilterModalState.hide()
        }
    }
}
