package br.com.garrora.customer.extensions

// Callback that does nothing.
val none = { }
