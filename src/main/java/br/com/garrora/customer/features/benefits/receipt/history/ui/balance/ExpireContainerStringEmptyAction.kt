/*
 * Private parameterless lambda, inferred as () -> Unit, that does nothing.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.balance

private val ExpireContainerStringEmptyAction = {}
