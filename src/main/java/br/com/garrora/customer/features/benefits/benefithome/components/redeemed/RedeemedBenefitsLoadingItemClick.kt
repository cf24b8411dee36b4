/*
 * Click handler for a redeemed benefit that ignores the benefit it receives and does nothing.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

private data object RedeemedBenefitsLoadingItemClick : (RedeemedBenefit) -> Unit {

    override fun invoke(redeemedBenefit: RedeemedBenefit) {
        // no op
    }
}
