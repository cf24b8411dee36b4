package br.com.garrora.store.implementation.domain.model

/**
 * Plain pair of a category id and its name.
 */
data class AllosStoreCategoryDomain(
    val id: String,
    val name: String
)
