/*
 * No-op click handler used as the item's default.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.list

import br.com.garrora.customer.model.benefit.BenefitReceipt

internal val PurchaseReceiptHistoryItemDefaultClick: (receipt: BenefitReceipt) -> Unit = { }
