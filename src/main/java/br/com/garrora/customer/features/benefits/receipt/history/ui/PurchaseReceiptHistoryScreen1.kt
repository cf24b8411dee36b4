/*
 * Singleton callback receiving a tab string and index, which it ignores.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui

object PurchaseReceiptHistoryScreen1 : Function2<kotlin.String, kotlin.Int, kotlin.Unit> {
  override operator fun invoke(tab: String, index: Int) {
  }
}
