/*
 * Immutable snapshot of the upgrade-incentive inputs: the current level, an optional next level
 * and its name, and flags and a day counter that default to false or zero.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import br.com.garrora.customer.model.benefit.BenefitLevelId

data class UpgradeIncentiveState(
    val currentBenefitLevelId: BenefitLevelId,
    val nextBenefitLevelId: BenefitLevelId?,
    val nextBenefitLevelName: String?,
    val hasSolviLio: Boolean = false,
    val hasMarketplace: Boolean = false,
    val closeToNextLevel: Boolean = false,
    val showExpireWarn: Boolean = false,
    val downgradedFromCat1: Boolean = false,
    val daysWithoutInvoice: Int = 0,
    val isUserLogged: Boolean = false,
)
