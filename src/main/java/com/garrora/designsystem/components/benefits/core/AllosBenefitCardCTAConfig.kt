/*
 * Lists the call-to-action variants of the Allos benefit cards. Each is a fixed pair of a string
 * resource id for the title and a drawable id for the icon, and callers read the two ids straight
 * from the object. CampaignOptIn and RaffleOptIn carry the same title and icon, so on a card they
 * look identical and differ only by type.
 */
package com.garrora.designsystem.components.benefits.core

import br.com.garrora.customer.moocaplaza.R

/**
 * Calls to action of the Allos benefit cards: a title string resource and an icon resource.
 */
sealed class AllosBenefitCardCTAConfig(val title: Int, val icon: Int) {
    data object Active : AllosBenefitCardCTAConfig(R.string.home_benefit_active_cta_title, R.drawable.ic_check)
    data object CampaignOptIn : AllosBenefitCardCTAConfig(R.string.home_benefit_raffle_opted_in_cta_title, R.drawable.ic_check)
    data object ComingSoon : AllosBenefitCardCTAConfig(R.string.home_benefit_notify_cta_title, R.drawable.ic_notification_off)
    /**
     * Parking is the only variant with the "use" title, and the only one whose icon is the parking
     * drawable.
     */
    data object Parking : AllosBenefitCardCTAConfig(R.string.home_benefit_use_cta_title, R.drawable.parking)
    data object RaffleOptIn : AllosBenefitCardCTAConfig(R.string.home_benefit_raffle_opted_in_cta_title, R.drawable.ic_check)
    data object Result : AllosBenefitCardCTAConfig(R.string.home_benefit_raffle_result_cta_title, R.drawable.ic_fireworks)
}
