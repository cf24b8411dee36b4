/*
 * Private handler for a BenefitsBalanceHistory that ignores its argument entirely.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.balance

import br.com.garrora.customer.model.benefit.BenefitsBalanceHistory

private val ReceiptHistoryNoOp: (BenefitsBalanceHistory) -> Unit = {}
