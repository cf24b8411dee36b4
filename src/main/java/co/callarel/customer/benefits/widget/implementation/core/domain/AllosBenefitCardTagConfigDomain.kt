/*
 * Lists the tags a benefit card can show as fixed objects, each pairing a string resource with a
 * drawable resource; toBenefitCardTagConfig picks one per benefit.
 */
package co.callarel.customer.benefits.widget.implementation.core.domain

import br.com.garrora.customer.moocaplaza.R

/**
 * Tag of a home benefit card: a label string resource and an icon resource.
 */
sealed class AllosBenefitCardTagConfigDomain(val label: Int, val icon: Int) {
    data object BuyAndWin : AllosBenefitCardTagConfigDomain(R.string.buyandwin, R.drawable.ic_buyandwin)
    data object Campaign : AllosBenefitCardTagConfigDomain(R.string.campaign, R.drawable.ic_bag_button)
    data object NotifyMe : AllosBenefitCardTagConfigDomain(R.string.notify_me, R.drawable.ic_calendar)
    data object Discount : AllosBenefitCardTagConfigDomain(R.string.discount, R.drawable.ic_menu_cupom)
    data object Experience : AllosBenefitCardTagConfigDomain(R.string.experience, R.drawable.ic_flag_gools)
    /**
     * Shares ic_bag_button with Campaign, so only the label tells an ended campaign from a running
     * one.
     */
    data object FinishedCampaign : AllosBenefitCardTagConfigDomain(R.string.finished_campaign, R.drawable.ic_bag_button)
    /**
     * Shares ic_prizedraw with Raffle, so only the text marks the raffle as finished.
     */
    data object FinishedRaffle : AllosBenefitCardTagConfigDomain(R.string.finished_raffle, R.drawable.ic_prizedraw)
    data object Freebie : AllosBenefitCardTagConfigDomain(R.string.freebie, R.drawable.gift)
    data object Raffle : AllosBenefitCardTagConfigDomain(R.string.raffle, R.drawable.ic_prizedraw)
    data object Services : AllosBenefitCardTagConfigDomain(R.string.services, R.drawable.service)
    data object StorekeeperOnly : AllosBenefitCardTagConfigDomain(R.string.storekeeper_only, R.drawable.store)
}
