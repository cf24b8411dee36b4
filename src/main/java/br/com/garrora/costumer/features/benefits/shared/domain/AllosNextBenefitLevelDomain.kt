/*
 * The next level: its id and name, and the purchases and spending it expects.
 */
package br.com.garrora.costumer.features.benefits.shared.domain

data class AllosNextBenefitLevelDomain(
    val id: AllosBenefitLevelIdDomain,
    val name: String,
    val purchasesExpected: Int,
    val totalSpentExpected: String
)
