/*
 * Eight card tags, each pairing a title string resource with an icon resource. They are data
 * objects, so each compares equal only to itself and prints as its own name.
 */
package com.garrora.designsystem.components.benefits.core.allos

import br.com.garrora.customer.moocaplaza.R

/**
 * Tags of the Allos benefit cards: a title string resource and an icon resource.
 */
sealed class AllosBenefitCardTagConfig(val title: Int, val icon: Int) {
    data object BuyAndWin : AllosBenefitCardTagConfig(R.string.buyandwin, R.drawable.ic_buyandwin)
    data object Campaign : AllosBenefitCardTagConfig(R.string.campaign, R.drawable.ic_bag_button)
    /**
     * ComingSoon takes the notify-me string with the calendar icon rather than a string named
     * after its own state.
     */
    data object ComingSoon : AllosBenefitCardTagConfig(R.string.notify_me, R.drawable.ic_calendar)
    data object Discount : AllosBenefitCardTagConfig(R.string.discount, R.drawable.ic_menu_cupom)
    data object Experience : AllosBenefitCardTagConfig(R.string.experience, R.drawable.ic_flag_gools)
    data object Raffle : AllosBenefitCardTagConfig(R.string.raffle, R.drawable.ic_lucky_numbers)
    data object Services : AllosBenefitCardTagConfig(R.string.services, R.drawable.service)
    data object Unknown : AllosBenefitCardTagConfig(R.string.unknown_benefit_type, R.drawable.ic_question_help)
}
