/*
 * Singleton callback with no parameters; its invoke body is empty.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui

object PurchaseReceiptHistoryContainer5 : Function0<kotlin.Unit> {
  override operator fun invoke() {
  }
}
