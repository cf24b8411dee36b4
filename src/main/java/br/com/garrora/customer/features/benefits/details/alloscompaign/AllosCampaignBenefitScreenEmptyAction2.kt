/*
 * Supplies another no-op callback, one that leaves the screen unchanged.
 */
package br.com.garrora.customer.features.benefits.details.alloscompaign

object AllosCampaignBenefitScreenEmptyAction2 : () -> Unit {
    override fun invoke() {}
}
