package br.com.garrora.customer.utils

/**
 * True when the collection exists and holds at least one element.
 */
fun Collection<*>?.isNotNullOrNotEmpty(): Boolean = !this.isNullOrEmpty()
