/*
 * A (Int, String) -> Unit that ignores both the id and the type string.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.collection

private object BenefitListingScreenLoadingInt : (Int, String) -> Unit{
    override operator fun invoke(id: Int, benefitType: String) {}
}
