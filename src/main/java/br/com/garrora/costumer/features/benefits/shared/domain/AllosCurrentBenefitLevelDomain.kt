/*
 * The current level's progress, and the next level, which may be null.
 */
package br.com.garrora.costumer.features.benefits.shared.domain

data class AllosCurrentBenefitLevelDomain(
    val current: AllosBenefitLevelsDomain,
    val next: AllosNextBenefitLevelDomain?
)
