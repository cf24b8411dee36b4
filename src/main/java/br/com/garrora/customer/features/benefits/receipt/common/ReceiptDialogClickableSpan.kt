/*
 * Provides a link span for a receipt dialog: tapping the linked text runs the supplied callback
 * first, then dismisses the dialog.
 */
package br.com.garrora.customer.features.benefits.receipt.common

import android.text.style.ClickableSpan
import android.view.View
import br.com.garrora.customer.dialog.GarroRaDialog

internal class ReceiptDialogClickableSpan(
    val onTextLinkSelected: () -> Unit,
    private val dialog: GarroRaDialog
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onTextLinkSelected()
        dialog.dismiss()
    }
}
