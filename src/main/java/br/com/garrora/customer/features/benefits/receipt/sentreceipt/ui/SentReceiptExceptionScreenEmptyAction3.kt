/*
 * A no-op screen action, explicitly typed as a () -> Unit.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

val SentReceiptExceptionScreenEmptyAction: () -> Unit = {}
