package br.com.garrora.customer.features.benefits.receipt.history.ui.list

/**
 * Empty-state action that does nothing.
 */
object PurchaseReceiptHistoryListEmptyAction : Function0<Unit> {
  /**
   * A singleton, so every caller shares this one no-op instance.
   */
  override fun invoke() {
  }
}
