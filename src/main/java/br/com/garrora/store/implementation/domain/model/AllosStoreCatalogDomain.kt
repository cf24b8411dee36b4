package br.com.garrora.store.implementation.domain.model

/**
 * Holds a catalog as two lists: store groups and categories.
 */
data class AllosStoreCatalogDomain(
    val groups: List<AllosStoreGroupDomain>,
    val categories: List<AllosStoreCategoryDomain>
)
