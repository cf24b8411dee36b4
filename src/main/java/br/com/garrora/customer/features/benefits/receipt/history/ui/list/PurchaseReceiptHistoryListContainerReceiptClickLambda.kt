/*
 * A stateless singleton, so every reference shares one instance and each call just returns Unit.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.list

import br.com.garrora.customer.model.benefit.BenefitReceipt

/**
 * Receipt click callback that does nothing.
 */
object PurchaseReceiptHistoryListContainerReceiptClickLambda : Function1<BenefitReceipt, Unit> {
  override fun invoke(receipt: BenefitReceipt) {
  }
}
