/*
 * Adapts the listing view model into a plain (Int, String) callback, so list items can open a
 * benefit's details by id and type.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.benefitslist

import android.content.Context

import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel

class BenefitsListBenefitDetailsHandler(
    private val model: BenefitListingViewModel,
    private val context: Context,
) : (Int, String) -> Unit {

    override fun invoke(
        benefitId: Int,
        benefitType: String,
    ) {
        // The argument order differs from the callback, with context placed between id and type.
        model.openBenefitDetails(
            benefitId,
            context,
            benefitType,
        )
    }
}
