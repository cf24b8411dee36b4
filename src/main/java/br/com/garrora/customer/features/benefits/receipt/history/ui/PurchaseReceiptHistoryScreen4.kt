/*
 * Singleton callback with no arguments whose invoke does nothing when called.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui

object PurchaseReceiptHistoryScreen4 : Function0<kotlin.Unit> {
  override operator fun invoke() {
  }
}
