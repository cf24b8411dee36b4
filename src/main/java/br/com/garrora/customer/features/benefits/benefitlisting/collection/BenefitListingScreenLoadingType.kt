/*
 * A (Int, BenefitTypesEnum) -> Unit that discards both arguments, matching the promotion opener
 * signature used by BenefitClickHandler.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.collection

import br.com.garrora.customer.model.benefit.BenefitTypesEnum

private object BenefitListingScreenLoadingType : (Int, BenefitTypesEnum) -> Unit{
    override operator fun invoke(id: Int, benefitType: BenefitTypesEnum) {}
}
