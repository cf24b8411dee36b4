/*
 * Private callback that accepts a balance history and does nothing.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.balance

import br.com.garrora.customer.model.benefit.BenefitsBalanceHistory

private val BalanceContainerNoOp: (BenefitsBalanceHistory) -> Unit = {}
