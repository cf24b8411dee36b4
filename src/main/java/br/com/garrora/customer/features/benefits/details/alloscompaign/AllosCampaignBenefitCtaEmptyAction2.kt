/*
 * Provides a second stateless callback that ignores every invocation.
 */
package br.com.garrora.customer.features.benefits.details.alloscompaign

object AllosCampaignBenefitCtaEmptyAction2 : () -> Unit {
    override fun invoke() {}
}
