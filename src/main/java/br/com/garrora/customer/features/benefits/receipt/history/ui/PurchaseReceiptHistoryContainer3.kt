/*
 * Singleton callback that accepts a BenefitReceipt and ignores it, so calling it has no effect.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui

import br.com.garrora.customer.model.benefit.BenefitReceipt

object PurchaseReceiptHistoryContainer3 : Function1<BenefitReceipt,
    kotlin.Unit> {
  override operator fun invoke(receipt: BenefitReceipt) {
  }
}
