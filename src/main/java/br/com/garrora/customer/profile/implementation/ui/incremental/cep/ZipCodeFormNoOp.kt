package br.com.garrora.customer.profile.implementation.ui.incremental.cep

/**
 * No-op callback used by ZipCodeForm.
 */
val ZipCodeFormNoOp = {}
