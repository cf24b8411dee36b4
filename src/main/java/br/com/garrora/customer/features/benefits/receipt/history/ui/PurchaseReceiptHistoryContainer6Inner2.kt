/*
 * Singleton no-argument callback; calling invoke has no effect at all.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui

object PurchaseReceiptHistoryContainer6Inner2 : Function0<kotlin.Unit> {
  override operator fun invoke() {
  }
}
