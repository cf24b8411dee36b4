/*
 * Private two-argument callback that discards its String and Int arguments.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.balance

private val ExpireContainerStringNoOp = { _: String, _: Int -> }
