/*
 * Private receipt callback whose empty body ignores the given BenefitReceipt.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.balance

import br.com.garrora.customer.model.benefit.BenefitReceipt

private val ExpireReceiptNoOp = { _: BenefitReceipt ->

}
