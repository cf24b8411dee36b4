package br.com.garrora.store.implementation.domain.model

/**
 * Groups a list of stores under one letter string.
 */
data class AllosStoreGroupDomain(
    val letter: String,
    val stores: List<AllosStoreDomain>
)
