package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.model.benefit.level.UserBenefitLevelResponse

/**
 * The card's state for a logged user: current and next level from the response, the shopping
 * assistant and marketplace switches as given.
 */
fun UserBenefitLevelResponse.toUpgradeIncentiveState(
    isShoppingEnable: Boolean,
    isMarketplaceEnable: Boolean,
) = UpgradeIncentiveState(
    currentBenefitLevelId = BenefitLevelId.from(current.id),
    nextBenefitLevelId = next?.let { BenefitLevelId.from(it.id) },
    nextBenefitLevelName = next?.name,
    hasSolviLio = isShoppingEnable,
    hasMarketplace = isMarketplaceEnable,
    closeToNextLevel = current.closeToNextLevel,
    showExpireWarn = current.showExpireWarn,
    downgradedFromCat1 = current.downgradedFromCat1,
    daysWithoutInvoice = current.daysWithoutInvoice,
    isUserLogged = true,
)
