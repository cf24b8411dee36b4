/*
 * An object implementing (Benefit) -> Unit whose invoke ignores the benefit and does nothing.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.collection

import br.com.garrora.customer.model.benefit.Benefit

private object BenefitListingScreenLoadingBenefit : (Benefit) -> Unit{
    override operator fun invoke(benefit: Benefit) { }
}
