/*
 * Does nothing when invoked, so it can fill a () -> Unit parameter.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

private object SentReceiptNoExceptionNoop4 : () -> Unit {
    override fun invoke() {}
}
