/*
 * Private callback that takes a BenefitReceipt, ignores it, returns Unit.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.balance

import br.com.garrora.customer.model.benefit.BenefitReceipt

private val ExpireContainerReceiptNoOp = { _: BenefitReceipt -> }
