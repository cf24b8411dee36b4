package br.com.garrora.store.implementation.domain.model

/**
 * One e-mail of a store, with its type and a visibility flag.
 */
data class AllosStoreDetailsEmailDomain(
    val email: String,
    val emailType: String,
    val shouldBeVisible: Boolean
)
