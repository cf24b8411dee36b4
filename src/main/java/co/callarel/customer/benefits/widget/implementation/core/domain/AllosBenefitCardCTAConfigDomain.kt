/*
 * Lists the call-to-action choices of a benefit card as fixed objects, each carrying a string
 * resource id and a drawable resource id; toBenefitCardCallToActionConfig picks one.
 */
package co.callarel.customer.benefits.widget.implementation.core.domain

import br.com.garrora.customer.moocaplaza.R

/**
 * Call to action of a home benefit card: a label string resource and an icon resource.
 */
sealed class AllosBenefitCardCTAConfigDomain(val label: Int, val icon: Int) {
    data object Activate : AllosBenefitCardCTAConfigDomain(R.string.home_benefit_activate_cta_title, R.drawable.ic_tickets)
    /**
     * Shares the tickets icon with Activate; only the label differs.
     */
    data object Raffle : AllosBenefitCardCTAConfigDomain(R.string.home_benefit_opt_in_cta_title, R.drawable.ic_tickets)
    data object Notify : AllosBenefitCardCTAConfigDomain(R.string.home_benefit_notify_cta_title, R.drawable.ic_notification_off)
    data object Use : AllosBenefitCardCTAConfigDomain(R.string.home_benefit_use_cta_title, R.drawable.parking)
    data object RaffleResult : AllosBenefitCardCTAConfigDomain(R.string.home_benefit_raffle_result_cta_title, R.drawable.ic_fireworks)
}
