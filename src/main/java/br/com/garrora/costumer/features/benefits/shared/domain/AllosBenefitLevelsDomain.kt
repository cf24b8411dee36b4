/*
 * Progress in one benefit level: purchases and total spent, each against its expected value with a
 * percentage, plus expiry. The spent amounts are strings.
 */
package br.com.garrora.costumer.features.benefits.shared.domain

data class AllosBenefitLevelsDomain(
    val levelName: String,
    val levelId: AllosBenefitLevelIdDomain,
    val purchases: Int,
    val purchasesExpected: Int,
    val purchasesPercent: Double,
    val totalSpent: String,
    val totalSpentExpected: String,
    val totalSpentPercent: Double,
    val expirationDate: String,
    val daysToExpire: Int
)
