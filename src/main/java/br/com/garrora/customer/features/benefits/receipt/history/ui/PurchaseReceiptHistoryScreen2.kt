/*
 * Singleton callback receiving a BenefitReceipt; the receipt is ignored and nothing happens.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui

import br.com.garrora.customer.model.benefit.BenefitReceipt

object PurchaseReceiptHistoryScreen2 : Function1<BenefitReceipt,
    kotlin.Unit> {
  override operator fun invoke(receipt: BenefitReceipt) {
  }
}
