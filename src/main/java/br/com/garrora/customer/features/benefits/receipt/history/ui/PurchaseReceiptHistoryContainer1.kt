/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui

object PurchaseReceiptHistoryContainer1 : Function0<kotlin.Unit> {
  override operator fun invoke() {
  }
}
