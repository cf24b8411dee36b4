/*
 * Holds optional display values for a benefit level, each defaulting to null.
 */
package br.com.garrora.customer.model.benefit

data class BenefitLevelPresentation(
    var purchasesToUpgrade: String? = null,
    var moneySpentToUpgrade: String? = null,
    var title: Int? = null
)
