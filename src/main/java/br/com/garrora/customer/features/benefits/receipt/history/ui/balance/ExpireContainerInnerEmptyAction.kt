/*
 * Private lambda, inferred as () -> Unit, with an empty body.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.balance

private val ExpireContainerInnerEmptyAction = {}
