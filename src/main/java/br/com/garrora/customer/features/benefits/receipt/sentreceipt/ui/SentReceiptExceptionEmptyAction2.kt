/*
 * A callback that does nothing, for wiring optional screen actions.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

val SentReceiptExceptionEmptyAction: () -> Unit = {}
