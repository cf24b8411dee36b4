/*
 * Function0 that does nothing, for callback parameters that need a callable with no effect.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

internal object SentReceiptNoExceptionNoOp : Function0<Unit> {
    override fun invoke() {}
}
