package br.com.garrora.customer.features.benefits.receipt.history.ui.list

/**
 * Tab load callback that ignores the tab name and index.
 */
object PurchaseReceiptHistoryListContainerTabChangedLambda : Function2<String, Int, Unit> {
  /**
   * A singleton, so every caller shares this one no-op instance.
   */
  override fun invoke(tabName: String, index: Int) {
  }
}
