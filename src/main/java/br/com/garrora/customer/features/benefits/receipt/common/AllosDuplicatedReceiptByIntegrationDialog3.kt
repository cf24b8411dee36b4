/*
 * Holds the arguments of a duplicated-receipt dialog call so the composer can run that call again
 * with the same open state, subtitle and two actions. Invoking it passes the stored values and the
 * given composer to one of two dialog functions, chosen by variant.
 */
package br.com.garrora.customer.features.benefits.receipt.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import coil.util._Lifecycles

/**
 * Recomposes one of the duplicated-receipt dialogs; [variant] 0 restarts the integration dialog,
 * any other value the personal shopper one.
 */
class AllosDuplicatedReceiptByIntegrationDialog_3(
    val openDialog: MutableState<Boolean>,
    val subtitle: String,
    val buttonAction: () -> Unit,
    val onShowRequest: () -> Unit,
    val changed: Int,
    val defaults: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {

    /**
     * The flags argument is ignored. The stored changed value is passed on with its lowest bit
     * set, so 4 becomes 5, and the stored defaults go through unchanged.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> _Lifecycles.AllosDuplicatedReceiptByIntegrationDialog(
                openDialog, subtitle, buttonAction, onShowRequest, composer, changed or 1, defaults
            )
            else -> _Lifecycles.AllosDuplicatedReceiptByPersonalShopperDialog(
                openDialog, subtitle, buttonAction, onShowRequest, composer, changed or 1, defaults
            )
        }
    }
}
