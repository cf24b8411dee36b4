/*
 * A no-op callback for places that require a handler but should do nothing.
 */
package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.component

val OptionSendReceiptContentEmptyAction: () -> Unit
    get() = { }
