/*
 * A () -> Unit callback whose call does nothing.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

class SentReceiptNoExceptionAction3 : () -> Unit {
  override fun invoke() {
    // no-op
  }
}
