/*
 * Private parameterless callback whose invocation has no effect at all.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.balance

private val ExpireContainerEmptyAction: () -> Unit = {}
