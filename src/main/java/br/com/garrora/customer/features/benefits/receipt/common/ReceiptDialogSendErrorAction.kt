package br.com.garrora.customer.features.benefits.receipt.common

/**
 * Receipt dialog send error action
 *
 * Action of the main option of the send receipt error dialog
 *
 * @property onMainOptionSelected Function called when the main option is selected
 */
class ReceiptDialogSendErrorAction(private val onMainOptionSelected: () -> Unit) : () -> Unit {
    /**
     * Invoke
     *
     * This function, when invoked, calls onMainOptionSelected function.
     */
    override fun invoke() = onMainOptionSelected()
}
