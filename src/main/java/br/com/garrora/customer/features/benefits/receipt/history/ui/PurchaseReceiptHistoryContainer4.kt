/*
 * Singleton callback that accepts a BenefitsBalanceHistory, ignores it and returns Unit without
 * touching any state.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui

import br.com.garrora.customer.model.benefit.BenefitsBalanceHistory

object PurchaseReceiptHistoryContainer4 : Function1<BenefitsBalanceHistory,
    kotlin.Unit> {
  override operator fun invoke(history: BenefitsBalanceHistory) {
  }
}
