/*
 * Supplies a no-op callback for screen events that need no reaction.
 */
package br.com.garrora.customer.features.benefits.details.alloscompaign

object AllosCampaignBenefitScreenEmptyAction1 : () -> Unit {
    override fun invoke() {}
}
