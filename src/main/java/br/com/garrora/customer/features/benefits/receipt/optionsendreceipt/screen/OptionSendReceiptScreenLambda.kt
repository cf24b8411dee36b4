/*
 * Wraps one call to a receipt-sending option composable as a Function2 that can be replayed later
 * with a fresh Composer. Every argument is fixed at construction, so only the Composer comes from
 * the caller, and classId picks which composable receives the stored values.
 */
package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.screen

import androidx.compose.runtime.Composer

import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.OptionSendReceiptScreen
import coil.util._Contexts

class OptionSendReceiptScreenLambda(
    val invoiceManualInputEnabled: Boolean,
    val goToKeyAccessOnClick: Function0<Unit>,
    val goToReceiptOnClick: Function0<Unit>,
    val onItemTakePictureClick: Function0<Unit>,
    val onItemSelectedPictureClick: Function0<Unit>,
    val onItemSendDocumentClick: Function0<Unit>,
    val onBackPressClick: Function0<Unit>,
    val changed: Int,
    val classId: Int
) : Function2<Composer, Int, Unit> {

    // classId 0 recomposes the whole screen, any other value only its content
    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            // The lowest bit of the stored changed value is always set, so 6 becomes 7 and 7 stays
            // 7; the flags parameter that invoke receives is never read.
            0 -> OptionSendReceiptScreen(invoiceManualInputEnabled, goToKeyAccessOnClick,
                    goToReceiptOnClick, onItemTakePictureClick, onItemSelectedPictureClick,
                    onItemSendDocumentClick, onBackPressClick, composer, changed or 1)
            else -> _Contexts.OptionSendReceiptContent(invoiceManualInputEnabled, goToKeyAccessOnClick,
                    goToReceiptOnClick, onItemTakePictureClick, onItemSelectedPictureClick,
                    onItemSendDocumentClick, onBackPressClick, composer, changed or 1)
        }
    }
}
