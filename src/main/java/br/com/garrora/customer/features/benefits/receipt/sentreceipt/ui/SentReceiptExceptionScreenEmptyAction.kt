/*
 * An empty close handler; invoking it has no effect at all.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

internal val SentReceiptExceptionCloseEmptyAction = {}
