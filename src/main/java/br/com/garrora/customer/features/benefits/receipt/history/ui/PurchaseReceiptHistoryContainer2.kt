/*
 * Singleton callback taking a tab string and index; invoking it does nothing.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui

object PurchaseReceiptHistoryContainer2 : Function2<kotlin.String, kotlin.Int, kotlin.Unit> {
  override operator fun invoke(tab: String, index: Int) {
  }
}
