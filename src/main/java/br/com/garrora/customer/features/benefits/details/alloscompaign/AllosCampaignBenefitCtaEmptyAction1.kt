/*
 * Provides a stateless callback that does nothing when invoked.
 */
package br.com.garrora.customer.features.benefits.details.alloscompaign

object AllosCampaignBenefitCtaEmptyAction1 : () -> Unit {
    override fun invoke() {}
}
