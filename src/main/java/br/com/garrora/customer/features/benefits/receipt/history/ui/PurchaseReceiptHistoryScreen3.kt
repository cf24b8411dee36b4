/*
 * Singleton callback receiving a BenefitsBalanceHistory; invoke leaves the history untouched and
 * does nothing.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui

import br.com.garrora.customer.model.benefit.BenefitsBalanceHistory

object PurchaseReceiptHistoryScreen3 : Function1<BenefitsBalanceHistory,
    kotlin.Unit> {
  override operator fun invoke(history: BenefitsBalanceHistory) {
  }
}
