package br.com.garrora.store.implementation.domain.model

/**
 * One phone of a store, with its type and a visibility flag.
 */
data class AllosStoreDetailsPhoneDomain(
    val phone: String,
    val phoneType: String,
    val shouldBeVisible: Boolean
)
